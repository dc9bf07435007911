/*
 * Holds one string for a password-change body. With no annotations, its JSON key is the field
 * name.
 */
package id.garrero.maxmar.component.model.request;

public class ChangePassRequest {
    private String hashpass;

    public String getHashpass() {
        return hashpass;
    }

    public void setHashpass(String hashpass) {
        this.hashpass = hashpass;
    }
}
