#version 120
// Placeholder for the missing Sky shader: shows the module's colour (hue turning with time when chroma is on).

uniform sampler2D tex;
uniform float time, speed, quality, chroma;
uniform vec3 color;
varying vec2 screen;

vec3 hue(float h) {
    return clamp(abs(mod(h * 6.0 + vec3(0.0, 4.0, 2.0), 6.0) - 3.0) - 1.0, 0.0, 1.0);
}

// Placeholder: the colour, lighter toward the top of the screen.
void main() {
    vec3 c = (chroma > 0.5 ? hue(time * speed * 0.05) : color) * (0.55 + 0.225 * (screen.y + 1.0));
    gl_FragColor = vec4(c, gl_Color.a * texture2D(tex, gl_TexCoord[0].st).a);
}
