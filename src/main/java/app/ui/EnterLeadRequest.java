package app.ui;

import com.ws.app.esc.normal.EnterLeadActivity;

import d.b.b.w.j;

import java.util.HashMap;
import java.util.Map;

public class EnterLeadRequest extends j {
    /**
     * The activity parameter is not used.
     */
    public EnterLeadRequest(EnterLeadActivity activity, int reqType, String url, d.b.b.p.b_2 listener, d.b.b.p.a_2 errorListener) {
        super(reqType, url, listener, errorListener);
    }

    @Override
    public Map<String, String> g() {
        Map<String, String> map = new HashMap<>();
        // Sends a fixed placeholder parameter regardless of the lead being entered.
        map.put("all", "nothing");

        return map;
    }
}
