package id.garrero.maxmar.component.util.easyimage;

/**
 * Base for the screens' EasyImage callbacks; each screen answers the picked, failed and cancelled
 * cases itself.
 */
public abstract class DefaultCallback implements EasyImage.Callbacks {
}
