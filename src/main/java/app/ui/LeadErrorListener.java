package app.ui;

import com.ws.app.esc.normal.LeadDetailActivity;

import d.e.a.b.b.l.j;

public class LeadErrorListener implements d.b.b.p.a_2 {
    public LeadErrorListener(LeadDetailActivity activity) {
        super();
    }

    @Override
    public void a(d.b.b.t error) {
        // Only dismisses the progress indicator; no message is shown.
        j.y();
    }
}
