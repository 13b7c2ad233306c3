#version 120
// Placeholder for the missing Starfield shader: shows the module's colour (hue turning with time when chroma is on).

uniform sampler2D tex;
uniform float time, speed, quality, chroma;
uniform vec3 color;
varying vec2 screen;

vec3 hue(float h) {
    return clamp(abs(mod(h * 6.0 + vec3(0.0, 4.0, 2.0), 6.0) - 3.0) - 1.0, 0.0, 1.0);
}

// Placeholder: the colour with white stars, more of them at a higher quality.
void main() {
    float star = fract(sin(dot(floor(gl_FragCoord.xy / 2.0), vec2(12.9898, 78.233))) * 43758.5453);
    vec3 c = mix(chroma > 0.5 ? hue(time * speed * 0.05) : color, vec3(1.0), step(1.0 - quality * 0.0005, star));
    gl_FragColor = vec4(c, gl_Color.a * texture2D(tex, gl_TexCoord[0].st).a);
}
