package id.garrero.maxmar.component.network.entities;

/**
 * Extends BaseEntity, so the id and audit fields come from the parent; the four boolean flags
 * default to false when not set.
 */
public class User extends BaseEntity{

    public String fullname;
    public String email;
    public String first_name;
    public String last_name;
    public String username;
    public StockLocation user_location;
    public Role role;
    public Business business;
    public boolean user_is_active;
    public boolean user_is_pristine;
    public boolean user_is_block;
    public boolean user_change_password;
    public String user_last_login;
}
