/*
 * Function0 that computes a width over a multi-paragraph text measurement. It scans every
 * paragraph's intrinsics and returns the widest one's minimum or maximum intrinsic width,
 * depending on the mode given at construction. Mode 0 compares minimum widths and any other mode
 * compares maximum widths. Both paths walk the same list with the same selection rule, and an
 * empty paragraph list yields 0.
 */
package app.drawing;

import androidx.compose.ui.text.MultiParagraphIntrinsics;
import androidx.compose.ui.text.ParagraphIntrinsicInfo;
import androidx.compose.ui.text.ParagraphIntrinsics;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class IntrinsicWidthCalculator implements Function0 {
    public final int mode;
    public final MultiParagraphIntrinsics intrinsics;

    public IntrinsicWidthCalculator(MultiParagraphIntrinsics intrinsics, int mode) {
        this.mode = mode;
        this.intrinsics = intrinsics;
    }

    // mode 0: largest min intrinsic width of all paragraphs; otherwise the largest max intrinsic width
    @Override
    public final Object invoke() {
            switch (this.mode) {
                case 0:
                    // Linear scan that starts with the first paragraph as the best so far. With
                    // minimum widths 10, 30 and 20, it keeps index 0, switches to index 1 at 30,
                    // and stays there since 20 is smaller, giving 30.
                    ArrayList paragraphs = this.intrinsics.infoList;
                    ParagraphIntrinsicInfo widestParagraph = null;
                    if (!paragraphs.isEmpty()) {
                        widestParagraph = (ParagraphIntrinsicInfo) paragraphs.get(0);
                        float minWidth = widestParagraph.getIntrinsics().getMinIntrinsicWidth();
                        int lastIndex = CollectionsKt__CollectionsKt.getLastIndex(paragraphs);
                        int index = 1;
                        if (index <= lastIndex) {
                            do {
                                ParagraphIntrinsicInfo currentParagraph = (ParagraphIntrinsicInfo) paragraphs.get(index);
                                float nextMinWidth = currentParagraph.getIntrinsics().getMinIntrinsicWidth();
                                // Only a strictly larger value replaces the current best, so on
                                // ties the earliest paragraph wins. Float.compare also ranks NaN
                                // above every number, so a NaN width would be chosen.
                                if (Float.compare(minWidth, nextMinWidth) < 0) {
                                    widestParagraph = currentParagraph;
                                    minWidth = nextMinWidth;
                                }
                                // The loop stops after visiting lastIndex, and the enclosing check
                                // skips it entirely when there is only one paragraph.
                                if (index == lastIndex) break;
                                index++;
                            } while (true);
                        }
                    }
                    ParagraphIntrinsicInfo widestIntrinsics = widestParagraph;
                    ParagraphIntrinsics paragraphIntrinsics = null;
                    if (widestIntrinsics != null) {
                        paragraphIntrinsics = widestIntrinsics.getIntrinsics();
                    }
                    // Stays 0 when the list was empty. Otherwise the width is read again from the
                    // chosen paragraph rather than taken from the tracked value.
                    float minWidthResult = 0.0F;
                    if (paragraphIntrinsics != null) {
                        minWidthResult = paragraphIntrinsics.getMinIntrinsicWidth();
                    }
                    return minWidthResult;
                default:
                    // Same scan as mode 0 but over maximum widths. Widths 50, 50 and 40 select the
                    // first paragraph and return 50.
                    paragraphs = this.intrinsics.infoList;
                    widestParagraph = null;
                    if (!paragraphs.isEmpty()) {
                        widestParagraph = (ParagraphIntrinsicInfo) paragraphs.get(0);
                        float maxWidth = widestParagraph.getIntrinsics().getMaxIntrinsicWidth();
                        int lastIndex = CollectionsKt__CollectionsKt.getLastIndex(paragraphs);
                        int index = 1;
                        if (index <= lastIndex) {
                            do {
                                ParagraphIntrinsicInfo currentParagraph = (ParagraphIntrinsicInfo) paragraphs.get(index);
                                float nextMaxWidth = currentParagraph.getIntrinsics().getMaxIntrinsicWidth();
                                if (Float.compare(maxWidth, nextMaxWidth) < 0) {
                                    widestParagraph = currentParagraph;
                                    maxWidth = nextMaxWidth;
                                }
                                if (index == lastIndex) break;
                                index++;
                            } while (true);
                        }
                    }
                    widestIntrinsics = widestParagraph;
                    paragraphIntrinsics = null;
                    if (widestIntrinsics != null) {
                        paragraphIntrinsics = widestIntrinsics.getIntrinsics();
                    }
                    // An empty list returns 0, matching the mode 0 path.
                    float maxWidthResult = 0.0F;
                    if (paragraphIntrinsics != null) {
                        maxWidthResult = paragraphIntrinsics.getMaxIntrinsicWidth();
                    }
                    return maxWidthResult;
            }
    }


}
