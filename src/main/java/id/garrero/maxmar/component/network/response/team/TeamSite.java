/*
 * Gson model of one team member. Server fields are read-only except statusName, which
 * setStatusName replaces. editable holds screen state. The boxed id and roleRank read as null when
 * their keys are missing.
 */
package id.garrero.maxmar.component.network.response.team;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One member of a site's team (sites/team/{id}, under "user_sites"). editable is screen state
 * only: whether the signed-in user may change this member.
 */
public class TeamSite {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("fullname")
    @Expose
    private String fullname;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("role_name")
    @Expose
    private String roleName;
    /**
     * Follows the ordering of RoleResponse.rank. Unboxing a null rank in a comparison throws.
     */
    @SerializedName("role_rank")
    @Expose
    private Integer roleRank;
    @SerializedName("status_name")
    @Expose
    private String statusName;
    /**
     * Has no SerializedName, yet the Gson that NetworkManager builds ignores Expose. A reply key
     * "editable" would still fill it; otherwise it stays false until setEditable.
     */
    private boolean editable;

    public Integer getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getFullname() {
        return fullname;
    }

    public String getImage() {
        return image;
    }

    public String getRoleName() {
        return roleName;
    }

    public Integer getRoleRank() {
        return roleRank;
    }

    public String getStatusName() {
        return statusName;
    }

    /**
     * The only setter of a server field, so after parsing the status is the one server value that
     * can differ from the reply.
     */
    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }
}
