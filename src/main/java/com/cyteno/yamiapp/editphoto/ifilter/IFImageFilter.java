/*
 * Colour-grades each pixel on the GPU with one fragment shader whose six inputs are fixed per
 * instance. Subclasses only choose the numbers, through the constructor. onInitialized pushes them
 * to the shader's uniforms once the program exists.
 */
package com.cyteno.yamiapp.editphoto.ifilter;

import android.content.Context;
import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * Base of the photo look filters: one colour-grading shader driven by a few numbers
 * (brightness, contrast, saturation, a colour multiply, a colour lift of the shadows and a
 * vignette). Each IF*Filter picks its numbers.
 */
public class IFImageFilter extends GPUImageFilter {

    /**
     * Steps in order: add brightness, scale around 0.5 by contrast, then blend toward luma by
     * saturation, where 0 is grey and values above 1 boost colour. Next comes the per-channel
     * multiply, then lift, which moves values toward 1 by a share (0.1 turns 0 into 0.1 and leaves
     * 1 at 1). Last, pixels darken with distance from the centre. With vignette 0.45, a corner at
     * d about 0.71 keeps about 56% and the centre is unchanged. The result is clamped to 0..1 and
     * alpha is kept.
     */
    private static final String FRAGMENT_SHADER = ""
            + "precision mediump float;\n"
            + "varying highp vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "uniform float brightness;\n"
            + "uniform float contrast;\n"
            + "uniform float saturation;\n"
            + "uniform vec3 multiply;\n"
            + "uniform vec3 lift;\n"
            + "uniform float vignette;\n"
            + "void main() {\n"
            + "  vec4 color = texture2D(inputImageTexture, textureCoordinate);\n"
            + "  vec3 rgb = color.rgb + brightness;\n"
            + "  rgb = (rgb - 0.5) * contrast + 0.5;\n"
            + "  float luma = dot(rgb, vec3(0.2125, 0.7154, 0.0721));\n"
            + "  rgb = mix(vec3(luma), rgb, saturation);\n"
            + "  rgb = rgb * multiply;\n"
            + "  rgb = rgb + lift * (1.0 - rgb);\n"
            + "  float d = distance(textureCoordinate, vec2(0.5));\n"
            + "  rgb = rgb * (1.0 - vignette * smoothstep(0.3, 0.75, d));\n"
            + "  gl_FragColor = vec4(clamp(rgb, 0.0, 1.0), color.a);\n"
            + "}\n";

    private final float brightness;
    private final float contrast;
    private final float saturation;
    /**
     * Each array holds three entries, red, green and blue, as setFloatVec3 expects.
     */
    private final float[] multiply;
    private final float[] lift;
    private final float vignette;

    public IFImageFilter(Context context, float brightness, float contrast, float saturation,
                         float[] multiply, float[] lift, float vignette) {
        super(NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER);
        this.brightness = brightness;
        this.contrast = contrast;
        this.saturation = saturation;
        this.multiply = multiply;
        this.lift = lift;
        this.vignette = vignette;
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        // Uniform locations are looked up by name, so these names must match the ones declared in
        // the shader string.
        int program = getProgram();
        setFloat(GLES20.glGetUniformLocation(program, "brightness"), brightness);
        setFloat(GLES20.glGetUniformLocation(program, "contrast"), contrast);
        setFloat(GLES20.glGetUniformLocation(program, "saturation"), saturation);
        setFloatVec3(GLES20.glGetUniformLocation(program, "multiply"), multiply);
        setFloatVec3(GLES20.glGetUniformLocation(program, "lift"), lift);
        setFloat(GLES20.glGetUniformLocation(program, "vignette"), vignette);
    }

    static float[] rgb(float r, float g, float b) {
        return new float[]{r, g, b};
    }
}
