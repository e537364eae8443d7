package app.ui;

import com.ws.app.esc.normal.UpdateLeadActivity;

import d.b.b.w.j;

import java.util.HashMap;
import java.util.Map;

public class UpdateLeadRequest extends j {
    /**
     * The activity parameter is not used.
     */
    public UpdateLeadRequest(UpdateLeadActivity activity, int requestType, String url, d.b.b.p.b_2 listener, d.b.b.p.a_2 errorListener) {
        super(requestType, url, listener, errorListener);
    }

    @Override
    public Map<String, String> g() {
        Map<String, String> map = new HashMap<String, String>();
        // Sends a fixed placeholder parameter; no lead fields are posted by this request.
        map.put("all", "nothing");

        return map;
    }
}
