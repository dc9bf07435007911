/*
 * Minimal status flag and message pair; status defaults to false.
 */
package id.garrero.maxmar.component.network.response;

public class BaseResponse {
    public boolean status;
    public String message;
}
