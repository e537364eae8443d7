/*
 * Record of one lead, made of public string fields that a single constructor fills, plus a title
 * copied from the customer name. Being Serializable, a Lead can be put into a Bundle or an Intent
 * extra.
 */
package app.model;

import java.io.Serializable;

public class Lead implements Serializable {
    public String id;
    public String leadId;
    public String customerName;
    public String mobile;
    public String email;
    public String state;
    public String city;
    public String address;
    public String productName;
    public String imageUrl;
    public String quantity;
    public String status;
    public String financeCompany;
    public String financeRemark;
    public String remark;
    public String readStatus;
    public String winDate;
    /**
     * The list row's heading: the customer's name.
     */
    public String title;

    /**
     * Arguments match fields by position only, and all seventeen are strings, so two swapped
     * arguments still compile; callers must follow this exact order.
     */
    public Lead(String id, String leadId, String customerName, String mobile, String email, String state, String city,
                String address, String productName, String imageUrl, String quantity, String status,
                String financeCompany, String financeRemark, String remark, String readStatus, String winDate) {
        this.id = id;
        this.leadId = leadId;
        this.customerName = customerName;
        this.mobile = mobile;
        this.email = email;
        this.state = state;
        this.city = city;
        this.address = address;
        this.productName = productName;
        this.imageUrl = imageUrl;
        this.quantity = quantity;
        this.status = status;
        this.financeCompany = financeCompany;
        this.financeRemark = financeRemark;
        this.remark = remark;
        this.readStatus = readStatus;
        this.winDate = winDate;
        // Copied once here: title is a separate field, so a later change to customerName does not
        // change it.
        this.title = customerName;
    }
}
