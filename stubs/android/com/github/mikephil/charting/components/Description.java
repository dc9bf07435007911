// Stand-in for MPAndroidChart (com.github.mikephil.charting), a chart renderer no registry serves.
// The chart's description text (the app only switches it off).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
