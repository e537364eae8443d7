/*
 * Collects the server endpoint URLs as static strings, each built by appending a path segment to
 * one base URL. The base comes from the esc.baseUrl system property, with a built-in default when
 * the property is unset, and every endpoint constant is computed once when the class is first
 * loaded.
 */
package app.data;

public class ApiUrls {
    /**
     * Kept non-final, but reassigning it later does not change the endpoint constants below,
     * because they already hold the value read at class initialization.
     */
    public static String baseUrl = System.getProperty("esc.baseUrl", "https://api.example/apis/");

    public static final String statesUrl = baseUrl + "states";
    public static final String citiesUrl = baseUrl + "cities";

    public static final String signupUrl = baseUrl + "signup";
    public static final String loginUrl = baseUrl + "login";
    public static final String forgotPasswordUrl = baseUrl + "forgotPassword";
    public static final String changePasswordUrl = baseUrl + "changePassword";

    public static final String productsUrl = baseUrl + "products";
    public static final String enterLeadUrl = baseUrl + "enter_lead";
    public static final String manageLeadUrl = baseUrl + "manage_lead";

    public static final String financialCompaniesUrl = baseUrl + "financial_companies";
    public static final String updateLeadUrl = baseUrl + "update_lead";
    public static final String updateLeadStatusUrl = baseUrl + "update_lead_status";
    public static final String followupStagesUrl = baseUrl + "followup_stages";
    public static final String dealerStatesUrl = baseUrl + "get_dealer_states";
    public static final String dealerCitiesUrl = baseUrl + "get_dealer_cities";
    public static final String dealerLocatorUrl = baseUrl + "dealer_locator";
    public static final String brochuresUrl = baseUrl + "get_brochures";
    public static final String schemeListUrl = baseUrl + "get_schemelist";
    public static final String latestVersionUrl = baseUrl + "latestversiondetail";
}
