package id.garrero.maxmar.component.network.entities.Trx;

/**
 * The location a StockLocation points at through location_id. Nothing reads its contents.
 */
public class Location {
}
