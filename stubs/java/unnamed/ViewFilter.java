package unnamed;

import android.graphics.Rect;
import android.view.View;

/**
 * Filter framework stand-in: a filter that shows frames in a view. With mScaleMode 3 a frame
 * fills the view and is cropped to the view's shape around its centre; any other mode stretches
 * the whole frame over the view.
 */
public abstract class ViewFilter extends FilterBase {
    protected int mScaleMode;

    protected ViewFilter(FilterContext context, String name) {
        super(context, name);
    }

    /** No ports of its own; subclasses add theirs. */
    @Override
    public FilterSignature getSignature() {
        return new FilterSignature();
    }

    public void bindToView(View view) {
        onBindToView(view);
    }

    protected abstract void onBindToView(View view);

    /** Sets the part of the input the shader draws over the output. */
    protected void setupShader(ShaderProgram shader, Rect input, Rect output) {
        float left = 0f;
        float top = 0f;
        if (mScaleMode == 3 && !input.isEmpty() && !output.isEmpty()) {
            final float inputAspect = input.width() / (float) input.height();
            final float outputAspect = output.width() / (float) output.height();
            if (inputAspect > outputAspect) {
                left = (1f - outputAspect / inputAspect) / 2f;
            } else {
                top = (1f - inputAspect / outputAspect) / 2f;
            }
        }
        shader.setSourceRect(left, top, 1f - left, 1f - top);
    }
}
