package id.garrero.maxmar.component.network.response.report;

/**
 * Reply of report/shrimp_health_series. No screen reads it yet, so it holds no fields.
 */
public class ReportShrimpHealthResponse {
}
