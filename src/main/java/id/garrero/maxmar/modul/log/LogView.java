/*
 * Callback by which LogPresenter hands a loaded audit trail back.
 */
package id.garrero.maxmar.modul.log;

import id.garrero.maxmar.component.network.response.AuditTrails;

import java.util.List;

public interface LogView {
    void onSuccessAuditTrailsRequest(List<AuditTrails> auditTrailsList);
}
