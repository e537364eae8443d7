package app.ui;

import android.util.Log;

import com.ws.app.esc.normal.LeadDetailActivity;

public class LeadLogResponseListener implements d.b.b.p.b_2 {
    public LeadLogResponseListener(LeadDetailActivity activity) {
        super();
    }

    @Override
    public void a(Object response) {
        // Logs the raw response at error level.
        Log.e("response is :", (String) response);
    }
}
