package id.garrero.maxmar.component.network.entities.Items;

/**
 * The brand a StockLocation belongs to. Nothing reads its contents.
 */
public class Brand {
}
