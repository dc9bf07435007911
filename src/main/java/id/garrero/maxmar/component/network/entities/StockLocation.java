/*
 * Location record that carries both the id strings brand_id and location_id and the nested Brand,
 * Location and Business objects; each is a separate field, set independently.
 */
package id.garrero.maxmar.component.network.entities;

import id.garrero.maxmar.component.network.entities.Items.Brand;
import id.garrero.maxmar.component.network.entities.Trx.Location;

public class StockLocation {
    public String id;
    public String brand_id;
    public String user_id;
    public String name;
    public String telp;
    public String address;
    public Brand brand;
    public boolean add_stock_allowed;
    public boolean point_of_sale_allowed;
    public String location_id;
    public Location location;
    public Business business;
}
