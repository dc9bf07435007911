// Stand-in for MPAndroidChart (com.github.mikephil.charting), a chart renderer no registry serves.
// What the chart's parts (description, axes, legend) share: whether they are shown.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
