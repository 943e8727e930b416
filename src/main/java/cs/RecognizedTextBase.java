package cs;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.mlkit.vision.common.internal.CommonConvertUtils;

import java.util.List;

/** Base class with getters for a measured region of text with a rectangle and points. */
public abstract class RecognizedTextBase {
    /**
     * The four public fields are final, but the Rect and the corner-point array are shared with
     * every caller of the getters.
     */
    public final Rect boundingBox;
    public final Point[] cornerPoints;
    public final String recognizedLanguage;

    public final String text;

    public RecognizedTextBase(String text, @NonNull Rect boundingBox,
                              @NonNull List<Point> cornerPoints, @NonNull String recognizedLanguage,
                              @Nullable Matrix transformationMatrix) {
        this.text = text;

        // The bounding box is copied, then mapped through the optional matrix.
        this.boundingBox = new Rect(boundingBox);
        if (transformationMatrix != null) {
            CommonConvertUtils.transformRect(this.boundingBox, transformationMatrix);
        }

        // Each corner point is copied before any mapping, so the matrix never alters the Point
        // objects in the caller's list.
        Point[] pointFs = new Point[cornerPoints.size()];
        for (int i = 0; i < cornerPoints.size(); i++) {
            pointFs[i] = new Point(cornerPoints.get(i));
        }
        if (transformationMatrix != null) {
            CommonConvertUtils.transformPointArray(pointFs, transformationMatrix);
        }
        this.cornerPoints = pointFs;
        this.recognizedLanguage = recognizedLanguage;
    }

    /** Gets a text category specific bounding box. */
    @Nullable
    public Rect getBoundingBox() {
        return boundingBox;
    }

    /** Gets the corner points. */
    @Nullable
    public Point[] getCornerPoints() {
        return cornerPoints;
    }

    /** Gets the recognized text. */
    @NonNull
    public final String getText() {
        // A null text reads as an empty string, so this getter never returns null.
        return text != null ? text : "";
    }

    @NonNull
    public String getRecognizedLanguage() {
        return recognizedLanguage;
    }
}
