/*
 * Request body that callers fill through setters and then hand to the network call; there are no
 * getters. Gson writes each field under its SerializedName key. Every number is a boxed Integer,
 * so a setter that is never called leaves null. The plain Gson that NetworkManager builds skips
 * null fields, so that key is not sent at all. This is how one class serves registration, member
 * creation and updates, each with its own subset of fields.
 */
package id.garrero.maxmar.component.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of auth/register, of creating a team member (same endpoint) and of updating a user. The
 * ids of role, site, gender, marital status and photo are left out when null.
 */
public class RequestRegister {

    @SerializedName("fullname")
    @Expose
    private String fullname;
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
     * Sent under the key hashpass exactly as set; this class does not transform the text.
     */
    @SerializedName("hashpass")
    @Expose
    private String hashpass;
    @SerializedName("photo_image_id")
    @Expose
    private Integer photoImageId;
    /**
     * Gender and marital status go out as integer codes, not as labels.
     */
    @SerializedName("gender")
    @Expose
    private Integer gender;
    @SerializedName("marital_status")
    @Expose
    private Integer maritalStatus;
    @SerializedName("home_address")
    @Expose
    private String homeAddress;
    /**
     * Role and site are sent as ids, so the caller must look them up first, for example from the
     * roles list, rather than send names.
     */
    @SerializedName("id_role")
    @Expose
    private Integer idRole;
    @SerializedName("id_site")
    @Expose
    private Integer idSite;
    /**
     * Both dates are plain strings passed through unchanged, so the caller must already format
     * them the way the server expects.
     */
    @SerializedName("birthdate")
    @Expose
    private String birthdate;
    @SerializedName("join_date")
    @Expose
    private String joinDate;
    /**
     * status and status_kepegawaian are separate keys, and setting one never fills the other.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("status_kepegawaian")
    @Expose
    private Integer statusKepegawaian;
    @SerializedName("supervisor_id")
    @Expose
    private Integer supervisorId;
    /**
     * created_by and updated_by are both optional here; a caller sets only the one that fits its
     * request.
     */
    @SerializedName("created_by")
    @Expose
    private Integer createdBy;
    @SerializedName("updated_by")
    @Expose
    private Integer updatedBy;

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setHashpass(String hashpass) {
        this.hashpass = hashpass;
    }

    public void setPhotoImageId(Integer photoImageId) {
        this.photoImageId = photoImageId;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setMaritalStatus(Integer maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public void setHomeAddress(String homeAddress) {
        this.homeAddress = homeAddress;
    }

    public void setIdRole(Integer idRole) {
        this.idRole = idRole;
    }

    public void setIdSite(Integer idSite) {
        this.idSite = idSite;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public void setJoinDate(String joinDate) {
        this.joinDate = joinDate;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStatusKepegawaian(Integer statusKepegawaian) {
        this.statusKepegawaian = statusKepegawaian;
    }

    public void setSupervisorId(Integer supervisorId) {
        this.supervisorId = supervisorId;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public void setUpdatedBy(Integer updatedBy) {
        this.updatedBy = updatedBy;
    }
}
