// Stand-in for MPAndroidChart (com.github.mikephil.charting), a chart renderer no registry serves.
// The legend's placement settings.
package com.github.mikephil.charting.components;

/**
 * Keeps placement settings unapplied; each enum holds one constant, where the library offers
 * several.
 */
public class Legend extends ComponentBase {

    public enum LegendVerticalAlignment {
        BOTTOM
    }

    public enum LegendHorizontalAlignment {
        CENTER
    }

    public enum LegendOrientation {
        HORIZONTAL
    }

    private boolean wordWrapEnabled;
    private LegendVerticalAlignment verticalAlignment;
    private LegendHorizontalAlignment horizontalAlignment;
    private LegendOrientation orientation;
    private boolean drawInside;

    public void setWordWrapEnabled(boolean wordWrapEnabled) {
        this.wordWrapEnabled = wordWrapEnabled;
    }

    public void setVerticalAlignment(LegendVerticalAlignment verticalAlignment) {
        this.verticalAlignment = verticalAlignment;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment horizontalAlignment) {
        this.horizontalAlignment = horizontalAlignment;
    }

    public void setOrientation(LegendOrientation orientation) {
        this.orientation = orientation;
    }

    public void setDrawInside(boolean drawInside) {
        this.drawInside = drawInside;
    }
}
