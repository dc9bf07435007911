// Stand-in for MaterialEditText (com.rengwuxian.materialedittext): the served build needs the old
// support library, which cannot load next to AndroidX. The app uses it as a plain EditText
// (setText / getText / setError), which AppCompatEditText already gives.
package com.rengwuxian.materialedittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MaterialEditText extends AppCompatEditText {

    public MaterialEditText(Context context) {
        super(context);
    }

    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
