/*
 * Login result: status, message, a token string and the User from the register package, not
 * entities.User.
 */
package id.garrero.maxmar.component.network.response;

import id.garrero.maxmar.component.network.response.register.User;

public class LoginResponse {
    public boolean status;
    public String message;
    public String token;
    public User user;
}
