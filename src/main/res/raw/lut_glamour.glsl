precision mediump float; uniform sampler2D tex_sampler_0; varying vec2 v_texcoord;
void main() {
  vec4 c = texture2D(tex_sampler_0, v_texcoord); float y = dot(c.rgb, vec3(0.299, 0.587, 0.114));
  gl_FragColor = vec4(mix(c.rgb, vec3(1.0, 0.9, 0.9), 0.15) + 0.05, c.a);
}
