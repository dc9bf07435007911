/*
 * Shows a fixed success message after a team update and sends the user back to ManageTeamActivity.
 * onCreate inflates the layout, binds the views, sets the message text and reads userId and siteId
 * from the launching intent. The Close button and the back key both build the same intent to
 * ManageTeamActivity. That intent carries those two ids plus an isFromCreateUpdate flag set to
 * true.
 */
package id.garrero.maxmar.modul.home.team.update;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.garrero.maxmar.R;
import id.garrero.maxmar.modul.home.team.ManageTeamActivity;

public class SuccessfullyUpdateTeamActivity extends AppCompatActivity {
    /* uiBinding */
    @BindView(R.id.tvMessage)
    TextView tvMessage;

    @BindView(R.id.tvMessageDescription)
    TextView tvMessageDescription;
    /* uiBinding */

    private int userId;
    /**
     * Both ids come from the launching intent and fall back to 0 when the extra is absent. They
     * are only passed on to ManageTeamActivity.
     */
    private int siteId;

    @OnClick(R.id.btnClose)
    void onClickClose() {
        Intent mIntent = new Intent(SuccessfullyUpdateTeamActivity.this, ManageTeamActivity.class);
        mIntent.putExtra("userId", userId);
        mIntent.putExtra("siteId", siteId);
        mIntent.putExtra("isFromCreateUpdate", true);
        // FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing ManageTeamActivity in
        // the task, so this success screen is not left reachable by going back.
        mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_success);

        // Binding must follow setContentView so that the ids exist, and must precede the setText
        // calls below, which use the bound fields.
        ButterKnife.bind(this);

        tvMessage.setText("Berhasil merubah data team");
        tvMessageDescription.setText("");

        userId = getIntent().getIntExtra("userId", 0);
        siteId = getIntent().getIntExtra("siteId", 0);
    }

    /**
     * This does not call super, so the default finish on back never runs. The back key instead
     * repeats onClickClose exactly, and both copies must be changed together.
     */
    @Override
    public void onBackPressed() {
        Intent mIntent = new Intent(SuccessfullyUpdateTeamActivity.this, ManageTeamActivity.class);
        mIntent.putExtra("userId", userId);
        mIntent.putExtra("siteId", siteId);
        mIntent.putExtra("isFromCreateUpdate", true);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mIntent);
    }
}
