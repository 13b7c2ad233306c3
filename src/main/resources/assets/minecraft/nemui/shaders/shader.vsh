#version 120
// Placeholder vertex shader shared by the mode shaders.

varying vec2 screen;

void main() {
    gl_Position = ftransform();
    screen = gl_Position.xy / gl_Position.w;
    gl_FrontColor = gl_Color;
    gl_TexCoord[0] = gl_MultiTexCoord0;
}
