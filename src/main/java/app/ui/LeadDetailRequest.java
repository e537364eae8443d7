package app.ui;

import com.ws.app.esc.normal.LeadDetailActivity;

import d.b.b.w.j;

import java.util.HashMap;
import java.util.Map;

public class LeadDetailRequest extends j {
    public final String leadId;

    public LeadDetailRequest(LeadDetailActivity activity, int reqType,
                             String url, d.b.b.p.b_2 listener, d.b.b.p.a_2 errorListener, String leadId) {
        super(reqType, url, listener, errorListener);
        this.leadId = leadId;
    }

    @Override
    public Map<String, String> g() {
        Map<String, String> map = new HashMap<String, String>();
        // Posts the lead id under the key "id".
        map.put("id", leadId);

        return map;
    }
}
