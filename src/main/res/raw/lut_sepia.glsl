precision mediump float; uniform sampler2D tex_sampler_0; varying vec2 v_texcoord;
void main() {
  vec4 c = texture2D(tex_sampler_0, v_texcoord); float y = dot(c.rgb, vec3(0.299, 0.587, 0.114));
  gl_FragColor = vec4(y * vec3(1.07, 0.74, 0.43), c.a);
}
