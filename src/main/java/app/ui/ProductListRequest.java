/*
 * A Volley string request for the product list on the lead entry screen.
 */
package app.ui;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.ws.app.esc.normal.EnterLeadActivity;

import java.util.HashMap;
import java.util.Map;

public class ProductListRequest extends StringRequest {

    public ProductListRequest(EnterLeadActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public Map<String, String> getParams() {
        // The body carries one fixed field, all=nothing, whatever the screen's state is. The
        // activity argument is not kept.
        Map<String, String> params = new HashMap<>();
        params.put("all", "nothing");
        return params;
    }

}
