package id.garrero.maxmar.component.network.response.budidaya.pakan.history;

/**
 * The pond nested under a feeding's cultivation ("pond"). Nothing reads its contents.
 */
public class Pond {
}
