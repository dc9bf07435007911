/*
 * Common public String fields for an id, timestamps and author ids, inherited by User.
 */
package id.garrero.maxmar.component.network.entities;

public class BaseEntity {
    public String id;
    public String created_at;
    public String updated_at;
    public String deleted_at;
    public String created_by;
    public String updated_by;
}
