/*
 * Plain public-field record of a business; every value, the id included, is a String.
 */
package id.garrero.maxmar.component.network.entities;

public class Business {
    public String id;
    public String name;
    public String brand_id;
    public String user_id;
    public String registration_email;
    public String address;
    public String telp;
}
