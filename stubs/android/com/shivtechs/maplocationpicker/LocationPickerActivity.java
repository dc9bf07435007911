// Stand-in for LocationPickerActivity of MapLocationPicker (com.shivtechs.maplocationpicker), a map
// host no registry serves. A plain screen built in code: the user types the address, latitude and
// longitude, and "Select" returns them (RESULT_OK) the way CreateSiteActivity / UpdateSiteActivity
// read them: MapUtility.ADDRESS, LATITUDE, LONGITUDE, and a "fullAddress" bundle holding
// "addressline2". A coordinate that is not a number is refused with a field error.
package com.shivtechs.maplocationpicker;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

public class LocationPickerActivity extends AppCompatActivity {

    private EditText etAddress;
    private EditText etLatitude;
    private EditText etLongitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        etAddress = new EditText(this);
        etAddress.setHint("Address");
        etLatitude = coordinateField("Latitude");
        etLongitude = coordinateField("Longitude");
        Button btnSelect = new Button(this);
        btnSelect.setText("Select");
        btnSelect.setOnClickListener(v -> select());
        root.addView(etAddress);
        root.addView(etLatitude);
        root.addView(etLongitude);
        root.addView(btnSelect);
        setContentView(root);
    }

    private EditText coordinateField(String hint) {
        EditText field = new EditText(this);
        field.setHint(hint);
        field.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL
                | InputType.TYPE_NUMBER_FLAG_SIGNED);
        return field;
    }

    private void select() {
        Double latitude = parse(etLatitude);
        Double longitude = parse(etLongitude);
        if (latitude == null || longitude == null) return;
        String address = etAddress.getText().toString();
        Bundle fullAddress = new Bundle();
        fullAddress.putString("addressline2", address);
        Intent data = new Intent();
        data.putExtra(MapUtility.ADDRESS, address);
        data.putExtra(MapUtility.LATITUDE, latitude);
        data.putExtra(MapUtility.LONGITUDE, longitude);
        data.putExtra("fullAddress", fullAddress);
        setResult(RESULT_OK, data);
        finish();
    }

    private Double parse(EditText field) {
        try {
            return Double.parseDouble(field.getText().toString().trim());
        } catch (NumberFormatException e) {
            field.setError("Not a number");
            return null;
        }
    }
}
