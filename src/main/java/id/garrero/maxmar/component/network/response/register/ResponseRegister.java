package id.garrero.maxmar.component.network.response.register;

/**
 * Reply of auth/register and of creating a team member; the callers only check that the call
 * succeeded.
 */
public class ResponseRegister {

}
