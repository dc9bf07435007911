package id.garrero.maxmar.component.network.entities;

/**
 * The user's role as entities.User carries it and PreferenceManager stores it. Nothing reads its
 * contents.
 */
public class Role {
}
