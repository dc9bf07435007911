/*
 * Gson fills the profile object nested in User, and nothing here changes it afterwards, since
 * there are no setters. Coded values come as pairs: an Integer id for matching against settings
 * and a String name, so display code can use the name without a lookup.
 */
package id.garrero.maxmar.component.network.response.register;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Personal details of a user. gender and marital_status are setting ids, with their display names
 * beside them; image is the path of the photo whose id is photo_image_id.
 */
public class Profile {

    @SerializedName("fullname")
    @Expose
    private String fullname;
    /**
     * Dates are kept as the server's text; nothing here parses or checks their format.
     */
    @SerializedName("birthdate")
    @Expose
    private String birthdate;
    @SerializedName("join_date")
    @Expose
    private String joinDate;
    @SerializedName("home_address")
    @Expose
    private String homeAddress;
    /**
     * Boxed, so an unset gender stays null rather than matching a setting whose id is 0.
     * genderName is parsed separately and is not derived from this id.
     */
    @SerializedName("gender")
    @Expose
    private Integer gender;
    @SerializedName("gender_name")
    @Expose
    private String genderName;
    @SerializedName("marital_status")
    @Expose
    private Integer maritalStatus;
    @SerializedName("marital_status_name")
    @Expose
    private String maritalStatusName;
    /**
     * photoImageId and image are parsed independently, so either can be null while the other is
     * set.
     */
    @SerializedName("photo_image_id")
    @Expose
    private Integer photoImageId;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * Kept as a bare Integer; no nested object for the referenced record is parsed here.
     */
    @SerializedName("supervisor_id")
    @Expose
    private Integer supervisorId;

    public String getFullname() {
        return fullname;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public String getJoinDate() {
        return joinDate;
    }

    public String getHomeAddress() {
        return homeAddress;
    }

    public Integer getGender() {
        return gender;
    }

    public String getGenderName() {
        return genderName;
    }

    public Integer getMaritalStatus() {
        return maritalStatus;
    }

    public String getMaritalStatusName() {
        return maritalStatusName;
    }

    public Integer getPhotoImageId() {
        return photoImageId;
    }

    public String getImage() {
        return image;
    }

    public Integer getSupervisorId() {
        return supervisorId;
    }
}
