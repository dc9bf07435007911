/*
 * Exercises the MethodUtil helpers on real EditText views built by field(), plus trimDotOfString
 * and DecimalDigitsInputFilter. The cases pin down the number convention. Screens use a comma for
 * decimals and dots for grouping, while the values handed on use a dot for decimals.
 */
package id.garrero.maxmar.component.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The input and reply rules the input screens rest on: decimal commas, number and date formats,
 * the server's error body and the decimal input filter.
 */
@RunWith(RobolectricTestRunner.class)
public class MethodUtilTest {
    private EditText field(String text) {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        editText.setText(text);
        return editText;
    }

    @Test
    public void decimalFieldsAcceptOneCommaAndReachTheServerWithADot() {
        // An empty field counts as valid, and so does a leading minus with one comma; two commas
        // or letters make it invalid.
        assertFalse(MethodUtil.isNotValidInputDecimal(field("")));
        assertFalse(MethodUtil.isNotValidInputDecimal(field("-0,5")));
        assertTrue(MethodUtil.isNotValidInputDecimal(field("1,2,3")));
        assertTrue(MethodUtil.isNotValidInputDecimal(field("abc")));
        assertEquals(12.5, MethodUtil.checkDoubleEditText(field("12,5")), 0);
        // Text that does not parse gives 0 rather than an exception.
        assertEquals(0, MethodUtil.checkDoubleEditText(field("x")), 0);
        assertEquals("7.25", MethodUtil.handleDecimalEditText(field("7,25")));
        // Blank text maps to null, so a whitespace-only field gives no value at all.
        assertNull(MethodUtil.handleDecimalEditText(field("  ")));
    }

    @Test
    public void numbersShowWithDotGroupingAndCommaDecimals() {
        assertEquals("1.234.567", MethodUtil.formatNumberWithoutComma("1234567"));
        assertEquals("1.234,50", MethodUtil.formatNumberWithComma2Digits("1234,5"));
        assertEquals("-", MethodUtil.formatNumberWithComma(null));
        // 1000 / 3 = 333.333..., shown with two decimals and a dot, unlike the comma of the
        // display formats above.
        assertEquals("333.33", MethodUtil.formatDecimal(1000.0 / 3));
        assertEquals("1000000", ThousandSeparatorTextWatcher.trimDotOfString("1.000.000"));
    }

    @Test
    public void datesMoveBetweenTheScreenAndServerPatterns() {
        // The screen pattern is parsed and written back as yyyy-MM-dd HH:mm:ss, with zero seconds.
        // A "-" placeholder passes through unchanged.
        assertEquals("2023-05-01 07:30:00", MethodUtil.formatDate("dd-MM-yyyy, HH:mm", "01-05-2023, 07:30"));
        assertEquals("-", MethodUtil.formatDate("dd-MM-yyyy", "-"));
    }

    @Test
    public void errorBodiesGiveTheServersMessage() {
        assertEquals("Password salah", MethodUtil.getErrorResponse("{\"status\":false,\"message\":[\"Password salah\"]}"));
        assertEquals("a, b", MethodUtil.getErrorResponse("{\"message\":[\"a\",\"b\"]}"));
        // The body may also come as a JSON string wrapping the object, with a plain string message
        // instead of a list.
        assertEquals("x", MethodUtil.getErrorResponse("\"{\\\"message\\\":\\\"x\\\"}\""));
        assertEquals(Constant.DEFAULT_RESPONSE, MethodUtil.getErrorResponse(""));
    }

    @Test
    public void decimalFilterRefusesASecondCommaAndExtraDigits() {
        EditText editText = field("");
        DecimalDigitsInputFilter.setupDecimalInputFilter(2, editText);
        editText.getText().append("1");
        editText.getText().append(",");
        editText.getText().append("5");
        editText.getText().append(",");
        editText.getText().append("2");
        editText.getText().append("9");
        // Trace: 1, the comma and 5 are kept. The second comma is refused. 2 fills the second
        // decimal place, and 9 would be a third, so it is dropped.
        assertEquals("1,52", editText.getText().toString());
    }
}
