package app.base.common.widget.preview.builder;

import androidx.appcompat.app.AppCompatActivity;

import com.jalderia.common.entity.UserViewInfo;
import com.jalderia.common.widget.preview.builder.PreviewBuilder;

import java.util.List;

/**
 * Full-screen preview of a list of images (see PreviewBuilder): from(activity), setData ...
 * start().
 */
public class ImagePreviewBuilder {

    public enum IndicatorType {
        Dot,
        Number
    }

    private final PreviewBuilder preview;

    private ImagePreviewBuilder(AppCompatActivity activity) {
        preview = PreviewBuilder.from(activity);
    }

    public static ImagePreviewBuilder from(AppCompatActivity activity) {
        return new ImagePreviewBuilder(activity);
    }

    public ImagePreviewBuilder setData(List<UserViewInfo> data) {
        preview.setData(data);
        return this;
    }

    public ImagePreviewBuilder setCurrentIndex(int index) {
        preview.setCurrentIndex(index);
        return this;
    }

    /**
     * true: a single tap on an image closes the preview.
     */
    public ImagePreviewBuilder setSingleFling(boolean singleFling) {
        preview.setSingleFling(singleFling);
        return this;
    }

    public ImagePreviewBuilder setShowIndicator(boolean show) {
        preview.setShowIndicator(show);
        return this;
    }

    public ImagePreviewBuilder setType(IndicatorType type) {
        preview.setType(type == IndicatorType.Number ? PreviewBuilder.IndicatorType.Number : PreviewBuilder.IndicatorType.Dot);
        return this;
    }

    public void start() {
        preview.start();
    }
}
