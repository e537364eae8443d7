package app.ui;

import com.ws.app.esc.normal.EnterLeadActivity;

import app.data.AppUtils;
import d.e.a.b.b.l.j;

public class EnterLeadFallbackErrorListener implements d.b.b.p.a_2 {
    public final EnterLeadActivity activity;

    public EnterLeadFallbackErrorListener(EnterLeadActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void a(d.b.b.t error) {
        // Called before the toast so it runs on every error.
        j.y();
        AppUtils.showToast(activity.getApplicationContext(), "Server is not responding. Please try again.");
    }
}
