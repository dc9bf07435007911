/*
 * Gson fills one user record. Role and site come flattened as id and name pairs, with role_rank as
 * a separate Integer, and the nested profile parses into Profile. Every field is read through
 * getters. Only permissions can be replaced afterwards, so permissions fetched in a separate call
 * can be merged into a user loaded earlier.
 */
package id.garrero.maxmar.component.network.response.register;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import id.garrero.maxmar.component.network.response.Permissions;

/**
 * A user as users/{id} returns it, with the role and site flattened into it and the personal
 * details under "profile". users/permission/{id} answers with the same shape and fills
 * "permissions".
 */
public class User {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("phone_number")
    @Expose
    private String phoneNumber;
    /**
     * status is the numeric code and statusName its display text. Both are parsed on their own and
     * never checked against each other.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("status_name")
    @Expose
    private String statusName;
    @SerializedName("role_id")
    @Expose
    private Integer roleId;
    @SerializedName("role_name")
    @Expose
    private String roleName;
    /**
     * Integer, so a fractional rank fails the parse and a missing one stays null; compare it only
     * after a null check.
     */
    @SerializedName("role_rank")
    @Expose
    private Integer roleRank;
    @SerializedName("site_id")
    @Expose
    private Integer siteId;
    @SerializedName("site_name")
    @Expose
    private String siteName;
    /**
     * Null when the reply omits "profile", so a chain such as getProfile().getFullname() needs a
     * null check first.
     */
    @SerializedName("profile")
    @Expose
    private Profile profile;
    /**
     * Null unless the reply carries "permissions" or setPermissions has been called.
     */
    @SerializedName("permissions")
    @Expose
    private Permissions permissions;

    public Integer getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public Integer getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public Integer getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public Integer getRoleRank() {
        return roleRank;
    }

    public Integer getSiteId() {
        return siteId;
    }

    public String getSiteName() {
        return siteName;
    }

    public Profile getProfile() {
        return profile;
    }

    public Permissions getPermissions() {
        return permissions;
    }

    /**
     * The only setter in the class. It overwrites whatever the parsed "permissions" key held,
     * including with null.
     */
    public void setPermissions(Permissions permissions) {
        this.permissions = permissions;
    }
}
