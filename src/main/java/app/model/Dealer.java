/*
 * Plain holder of a dealer's name, mail and phone, filled through the constructor.
 */
package app.model;

public class Dealer {
    public String name;
    public String mail;
    public String phone;

    public Dealer(String name, String mail, String phone) {
        this.name = name;
        this.mail = mail;
        this.phone = phone;
    }
}
