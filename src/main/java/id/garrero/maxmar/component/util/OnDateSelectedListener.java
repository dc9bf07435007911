/*
 * Callback that receives a selected date as a String.
 */
package id.garrero.maxmar.component.util;

public interface OnDateSelectedListener {
    public void onDateSelected(String date);
}
