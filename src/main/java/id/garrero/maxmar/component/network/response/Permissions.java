/*
 * Holds the permission flags of a JSON response as one boxed Boolean per key, filled by Gson from
 * the @SerializedName strings on the fields. Most keys come in groups of four that share a prefix
 * and end in _create, _delete, _edit and _read. There are 38 such groups plus nine keys that exist
 * only with _read, for 161 fields in all. After parsing, each field is TRUE, FALSE, or null when
 * the key was missing or sent as null, and nothing here turns null into false. Each getter and
 * setter touches only its own field, so combining flags or choosing a default is left to the
 * caller.
 */
package id.garrero.maxmar.component.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so the implicit public no-argument constructor runs for Gson and for
 * callers alike, and every one of the 161 fields starts as null. The class overrides neither
 * equals nor hashCode. Two instances holding identical flags therefore compare unequal and hash
 * differently, so a set or map keyed on this type works by identity only.
 */
public class Permissions {

    @SerializedName("alat_create")
    @Expose
    private Boolean alatCreate;
    /**
     * Stored apart from alatCreate, and no code here links the four alat flags. A response may
     * grant alat_delete while alat_create is false or missing, so any rule that one right implies
     * another has to be applied by the caller.
     */
    @SerializedName("alat_delete")
    @Expose
    private Boolean alatDelete;
    /**
     * Worked example: {"alat_edit": true} stores TRUE here and {"alat_edit": false} stores FALSE.
     * Both {"alat_edit": null} and a response without the key leave the field null.
     */
    @SerializedName("alat_edit")
    @Expose
    private Boolean alatEdit;
    /**
     * Gson's Boolean reader also accepts a JSON string and passes it to Boolean.parseBoolean. So
     * "alat_read": "TRUE" becomes TRUE, and any other string, such as "1" or "yes", becomes FALSE.
     * A bare JSON number here makes the whole parse fail with a JsonSyntaxException.
     */
    @SerializedName("alat_read")
    @Expose
    private Boolean alatRead;
    /**
     * Opens the thirteen groups whose keys begin with budidaya_, which run through the
     * budidaya_treatment_harian keys. Each group holds the same four suffixes in the order create,
     * delete, edit, read, and changing one key string affects only its own field.
     */
    @SerializedName("budidaya_anco_create")
    @Expose
    private Boolean budidayaAncoCreate;
    /**
     * Example: a response with "budidaya_anco_read": true and no budidaya_anco_delete key leaves
     * this field null while budidayaAncoRead becomes TRUE.
     */
    @SerializedName("budidaya_anco_delete")
    @Expose
    private Boolean budidayaAncoDelete;
    @SerializedName("budidaya_anco_edit")
    @Expose
    private Boolean budidayaAncoEdit;
    @SerializedName("budidaya_anco_read")
    @Expose
    private Boolean budidayaAncoRead;
    /**
     * If the same key appears twice in one JSON object, Gson's reflective reader assigns the field
     * each time it meets the key. The last occurrence wins; for instance, true then false leaves
     * FALSE.
     */
    @SerializedName("budidaya_energi_create")
    @Expose
    private Boolean budidayaEnergiCreate;
    @SerializedName("budidaya_energi_delete")
    @Expose
    private Boolean budidayaEnergiDelete;
    @SerializedName("budidaya_energi_edit")
    @Expose
    private Boolean budidayaEnergiEdit;
    @SerializedName("budidaya_energi_read")
    @Expose
    private Boolean budidayaEnergiRead;
    /**
     * Gson matches key names case-sensitively, so only the exact string
     * "budidaya_kesehatan_udang_create" fills this field. A key sent as
     * "Budidaya_Kesehatan_Udang_Create" is ignored and the field stays null.
     */
    @SerializedName("budidaya_kesehatan_udang_create")
    @Expose
    private Boolean budidayaKesehatanUdangCreate;
    @SerializedName("budidaya_kesehatan_udang_delete")
    @Expose
    private Boolean budidayaKesehatanUdangDelete;
    @SerializedName("budidaya_kesehatan_udang_edit")
    @Expose
    private Boolean budidayaKesehatanUdangEdit;
    @SerializedName("budidaya_kesehatan_udang_read")
    @Expose
    private Boolean budidayaKesehatanUdangRead;
    /**
     * First of three budidaya_kualitas_air groups that differ only in the last word: biologi,
     * fisika, kimia. Each group has its own four fields, so a response that sets only the biologi
     * keys leaves the fisika and kimia fields null.
     */
    @SerializedName("budidaya_kualitas_air_biologi_create")
    @Expose
    private Boolean budidayaKualitasAirBiologiCreate;
    @SerializedName("budidaya_kualitas_air_biologi_delete")
    @Expose
    private Boolean budidayaKualitasAirBiologiDelete;
    @SerializedName("budidaya_kualitas_air_biologi_edit")
    @Expose
    private Boolean budidayaKualitasAirBiologiEdit;
    @SerializedName("budidaya_kualitas_air_biologi_read")
    @Expose
    private Boolean budidayaKualitasAirBiologiRead;
    /**
     * The kualitas_air_fisika tail also appears under the sumber_air and tandon prefixes further
     * down. Each prefix has its own key string and field, so a value under one prefix leaves the
     * matching fields under the other two unchanged.
     */
    @SerializedName("budidaya_kualitas_air_fisika_create")
    @Expose
    private Boolean budidayaKualitasAirFisikaCreate;
    @SerializedName("budidaya_kualitas_air_fisika_delete")
    @Expose
    private Boolean budidayaKualitasAirFisikaDelete;
    @SerializedName("budidaya_kualitas_air_fisika_edit")
    @Expose
    private Boolean budidayaKualitasAirFisikaEdit;
    @SerializedName("budidaya_kualitas_air_fisika_read")
    @Expose
    private Boolean budidayaKualitasAirFisikaRead;
    /**
     * Example: {"budidaya_kualitas_air_kimia_read": false} sets that field to FALSE and leaves all
     * three other kimia fields, including this one, null. A caller that treats null and FALSE
     * differently sees two states in one group.
     */
    @SerializedName("budidaya_kualitas_air_kimia_create")
    @Expose
    private Boolean budidayaKualitasAirKimiaCreate;
    @SerializedName("budidaya_kualitas_air_kimia_delete")
    @Expose
    private Boolean budidayaKualitasAirKimiaDelete;
    @SerializedName("budidaya_kualitas_air_kimia_edit")
    @Expose
    private Boolean budidayaKualitasAirKimiaEdit;
    @SerializedName("budidaya_kualitas_air_kimia_read")
    @Expose
    private Boolean budidayaKualitasAirKimiaRead;
    /**
     * Separate from the top-level pakan_ keys and the program_pakan_ keys. "budidaya_pakan_create"
     * and "pakan_create" fill different fields, and a value in one sets nothing in the other.
     */
    @SerializedName("budidaya_pakan_create")
    @Expose
    private Boolean budidayaPakanCreate;
    @SerializedName("budidaya_pakan_delete")
    @Expose
    private Boolean budidayaPakanDelete;
    @SerializedName("budidaya_pakan_edit")
    @Expose
    private Boolean budidayaPakanEdit;
    @SerializedName("budidaya_pakan_read")
    @Expose
    private Boolean budidayaPakanRead;
    /**
     * Each flag is read on its own. A caller that wants edit to require read must check both
     * getBudidayaPanenEdit and getBudidayaPanenRead, since neither getter looks at the other
     * field.
     */
    @SerializedName("budidaya_panen_create")
    @Expose
    private Boolean budidayaPanenCreate;
    @SerializedName("budidaya_panen_delete")
    @Expose
    private Boolean budidayaPanenDelete;
    @SerializedName("budidaya_panen_edit")
    @Expose
    private Boolean budidayaPanenEdit;
    @SerializedName("budidaya_panen_read")
    @Expose
    private Boolean budidayaPanenRead;
    @SerializedName("budidaya_persiapan_create")
    @Expose
    private Boolean budidayaPersiapanCreate;
    @SerializedName("budidaya_persiapan_delete")
    @Expose
    private Boolean budidayaPersiapanDelete;
    @SerializedName("budidaya_persiapan_edit")
    @Expose
    private Boolean budidayaPersiapanEdit;
    @SerializedName("budidaya_persiapan_read")
    @Expose
    private Boolean budidayaPersiapanRead;
    /**
     * Shares the udang ending with the budidaya_kesehatan_udang keys but maps to a separate group
     * of four. A grant under one has no effect on the other.
     */
    @SerializedName("budidaya_pertumbuhan_udang_create")
    @Expose
    private Boolean budidayaPertumbuhanUdangCreate;
    @SerializedName("budidaya_pertumbuhan_udang_delete")
    @Expose
    private Boolean budidayaPertumbuhanUdangDelete;
    @SerializedName("budidaya_pertumbuhan_udang_edit")
    @Expose
    private Boolean budidayaPertumbuhanUdangEdit;
    @SerializedName("budidaya_pertumbuhan_udang_read")
    @Expose
    private Boolean budidayaPertumbuhanUdangRead;
    /**
     * The word benur also appears in the pembelian_benur and scoring_benur keys. Each of those
     * keys fills its own field, so checking budidaya_tebar_benur rights means using only this
     * group's four accessors.
     */
    @SerializedName("budidaya_tebar_benur_create")
    @Expose
    private Boolean budidayaTebarBenurCreate;
    @SerializedName("budidaya_tebar_benur_delete")
    @Expose
    private Boolean budidayaTebarBenurDelete;
    @SerializedName("budidaya_tebar_benur_edit")
    @Expose
    private Boolean budidayaTebarBenurEdit;
    @SerializedName("budidaya_tebar_benur_read")
    @Expose
    private Boolean budidayaTebarBenurRead;
    /**
     * Last of the budidaya_ groups. Its keys parallel the tandon_treatment_harian keys, which
     * differ only in prefix and are stored in their own four fields.
     */
    @SerializedName("budidaya_treatment_harian_create")
    @Expose
    private Boolean budidayaTreatmentHarianCreate;
    @SerializedName("budidaya_treatment_harian_delete")
    @Expose
    private Boolean budidayaTreatmentHarianDelete;
    @SerializedName("budidaya_treatment_harian_edit")
    @Expose
    private Boolean budidayaTreatmentHarianEdit;
    @SerializedName("budidaya_treatment_harian_read")
    @Expose
    private Boolean budidayaTreatmentHarianRead;
    /**
     * Read-only key: the dashboard keys have no _create, _delete or _edit counterparts. This field
     * and its accessors are the only place that holds this permission.
     */
    @SerializedName("dashboard_analisa_read")
    @Expose
    private Boolean dashboardAnalisaRead;
    /**
     * When the response omits this key, the field stays null, and there is no sibling flag in the
     * same group to fall back on.
     */
    @SerializedName("dashboard_monitoring_harian_read")
    @Expose
    private Boolean dashboardMonitoringHarianRead;
    /**
     * Last of the three dashboard keys. Like the other two, it is stored independently and is not
     * derived from them.
     */
    @SerializedName("dashboard_utama_read")
    @Expose
    private Boolean dashboardUtamaRead;
    /**
     * Starts five plain groups of four that lie between the dashboard and laporan keys: hak_akses,
     * ideal_parameter, interval_pengukuran, jabatan and kolam. Each group follows the create,
     * delete, edit, read order.
     */
    @SerializedName("hak_akses_create")
    @Expose
    private Boolean hakAksesCreate;
    @SerializedName("hak_akses_delete")
    @Expose
    private Boolean hakAksesDelete;
    @SerializedName("hak_akses_edit")
    @Expose
    private Boolean hakAksesEdit;
    /**
     * Example: {"hak_akses_read": true, "hak_akses_edit": false} stores TRUE here and FALSE in
     * hakAksesEdit. hakAksesCreate and hakAksesDelete stay null.
     */
    @SerializedName("hak_akses_read")
    @Expose
    private Boolean hakAksesRead;
    /**
     * The key contains an underscore inside its prefix. Only the full string
     * "ideal_parameter_create" is matched, and Gson does not split keys into parts.
     */
    @SerializedName("ideal_parameter_create")
    @Expose
    private Boolean idealParameterCreate;
    @SerializedName("ideal_parameter_delete")
    @Expose
    private Boolean idealParameterDelete;
    @SerializedName("ideal_parameter_edit")
    @Expose
    private Boolean idealParameterEdit;
    @SerializedName("ideal_parameter_read")
    @Expose
    private Boolean idealParameterRead;
    /**
     * The four interval_pengukuran fields are set together only if the response sends all four
     * keys. Any key left out keeps its field at the constructor's null.
     */
    @SerializedName("interval_pengukuran_create")
    @Expose
    private Boolean intervalPengukuranCreate;
    @SerializedName("interval_pengukuran_delete")
    @Expose
    private Boolean intervalPengukuranDelete;
    @SerializedName("interval_pengukuran_edit")
    @Expose
    private Boolean intervalPengukuranEdit;
    @SerializedName("interval_pengukuran_read")
    @Expose
    private Boolean intervalPengukuranRead;
    /**
     * Like every field here, this one is not final, so a setter call can replace what Gson parsed;
     * the object keeps no record of which values came from the JSON.
     */
    @SerializedName("jabatan_create")
    @Expose
    private Boolean jabatanCreate;
    @SerializedName("jabatan_delete")
    @Expose
    private Boolean jabatanDelete;
    @SerializedName("jabatan_edit")
    @Expose
    private Boolean jabatanEdit;
    @SerializedName("jabatan_read")
    @Expose
    private Boolean jabatanRead;
    /**
     * Last of the five plain groups before the read-only run. The kolam flags follow the same
     * four-suffix pattern and nullability as the groups above.
     */
    @SerializedName("kolam_create")
    @Expose
    private Boolean kolamCreate;
    @SerializedName("kolam_delete")
    @Expose
    private Boolean kolamDelete;
    @SerializedName("kolam_edit")
    @Expose
    private Boolean kolamEdit;
    @SerializedName("kolam_read")
    @Expose
    private Boolean kolamRead;
    /**
     * Begins a run of six read-only keys in alphabetical order: two laporan, one log_aktifitas,
     * two monitoring and one notifikasi. None of them has an edit, create or delete partner.
     */
    @SerializedName("laporan_budidaya_read")
    @Expose
    private Boolean laporanBudidayaRead;
    @SerializedName("laporan_laboratorium_read")
    @Expose
    private Boolean laporanLaboratoriumRead;
    /**
     * Holds only the _read flag for log_aktifitas. With no other flag in its group, a missing key
     * leaves the permission undecided (null) rather than false.
     */
    @SerializedName("log_aktifitas_read")
    @Expose
    private Boolean logAktifitasRead;
    @SerializedName("monitoring_budidaya_read")
    @Expose
    private Boolean monitoringBudidayaRead;
    /**
     * The monitoring_laboratorium and monitoring_budidaya keys are independent. TRUE in one and a
     * missing key for the other is a valid parsed state.
     */
    @SerializedName("monitoring_laboratorium_read")
    @Expose
    private Boolean monitoringLaboratoriumRead;
    /**
     * Last of the nine read-only keys in the class. Only read-suffixed names are declared for it,
     * so a server key "notifikasi_edit" would be ignored.
     */
    @SerializedName("notifikasi_read")
    @Expose
    private Boolean notifikasiRead;
    /**
     * Top-level pakan group, distinct from the budidaya_pakan and program_pakan groups. The three
     * key families fill twelve separate fields.
     */
    @SerializedName("pakan_create")
    @Expose
    private Boolean pakanCreate;
    @SerializedName("pakan_delete")
    @Expose
    private Boolean pakanDelete;
    @SerializedName("pakan_edit")
    @Expose
    private Boolean pakanEdit;
    @SerializedName("pakan_read")
    @Expose
    private Boolean pakanRead;
    /**
     * pcr_central and pcr_lokasi form a pair of groups that differ only in the middle word. Each
     * has its own four fields, so a value under central leaves the lokasi fields unchanged.
     */
    @SerializedName("pcr_central_create")
    @Expose
    private Boolean pcrCentralCreate;
    @SerializedName("pcr_central_delete")
    @Expose
    private Boolean pcrCentralDelete;
    @SerializedName("pcr_central_edit")
    @Expose
    private Boolean pcrCentralEdit;
    @SerializedName("pcr_central_read")
    @Expose
    private Boolean pcrCentralRead;
    /**
     * Example: {"pcr_lokasi_create": true} with no pcr_central keys gives pcrLokasiCreate TRUE and
     * all four pcrCentral fields null.
     */
    @SerializedName("pcr_lokasi_create")
    @Expose
    private Boolean pcrLokasiCreate;
    @SerializedName("pcr_lokasi_delete")
    @Expose
    private Boolean pcrLokasiDelete;
    @SerializedName("pcr_lokasi_edit")
    @Expose
    private Boolean pcrLokasiEdit;
    @SerializedName("pcr_lokasi_read")
    @Expose
    private Boolean pcrLokasiRead;
    /**
     * The only benur group ending in a plain create, delete, edit, read set under a pembelian
     * prefix. Its values have no link to the budidaya_tebar_benur or scoring_benur fields.
     */
    @SerializedName("pembelian_benur_create")
    @Expose
    private Boolean pembelianBenurCreate;
    @SerializedName("pembelian_benur_delete")
    @Expose
    private Boolean pembelianBenurDelete;
    @SerializedName("pembelian_benur_edit")
    @Expose
    private Boolean pembelianBenurEdit;
    @SerializedName("pembelian_benur_read")
    @Expose
    private Boolean pembelianBenurRead;
    /**
     * The pengaturan group is stored like every other group. No flag here is treated specially by
     * the class, so any precedence among groups lives outside this type.
     */
    @SerializedName("pengaturan_create")
    @Expose
    private Boolean pengaturanCreate;
    @SerializedName("pengaturan_delete")
    @Expose
    private Boolean pengaturanDelete;
    @SerializedName("pengaturan_edit")
    @Expose
    private Boolean pengaturanEdit;
    @SerializedName("pengaturan_read")
    @Expose
    private Boolean pengaturanRead;
    /**
     * pengguna and pengaturan keys share a first letter but fill distinct fields. Alphabetical
     * ordering places pengaturan first, and the accessors below keep that order.
     */
    @SerializedName("pengguna_create")
    @Expose
    private Boolean penggunaCreate;
    @SerializedName("pengguna_delete")
    @Expose
    private Boolean penggunaDelete;
    @SerializedName("pengguna_edit")
    @Expose
    private Boolean penggunaEdit;
    @SerializedName("pengguna_read")
    @Expose
    private Boolean penggunaRead;
    /**
     * Third key family containing pakan, after budidaya_pakan and pakan; its four fields are
     * separate from both.
     */
    @SerializedName("program_pakan_create")
    @Expose
    private Boolean programPakanCreate;
    @SerializedName("program_pakan_delete")
    @Expose
    private Boolean programPakanDelete;
    @SerializedName("program_pakan_edit")
    @Expose
    private Boolean programPakanEdit;
    @SerializedName("program_pakan_read")
    @Expose
    private Boolean programPakanRead;
    /**
     * Another plain group of four. A response that sends "reminder_read": "false" as a string
     * still parses, producing FALSE through Boolean.parseBoolean.
     */
    @SerializedName("reminder_create")
    @Expose
    private Boolean reminderCreate;
    @SerializedName("reminder_delete")
    @Expose
    private Boolean reminderDelete;
    @SerializedName("reminder_edit")
    @Expose
    private Boolean reminderEdit;
    @SerializedName("reminder_read")
    @Expose
    private Boolean reminderRead;
    /**
     * The key "saprotam_create" is matched only exactly as written. The four saprotam flags are
     * filled independently of one another.
     */
    @SerializedName("saprotam_create")
    @Expose
    private Boolean saprotamCreate;
    @SerializedName("saprotam_delete")
    @Expose
    private Boolean saprotamDelete;
    @SerializedName("saprotam_edit")
    @Expose
    private Boolean saprotamEdit;
    @SerializedName("saprotam_read")
    @Expose
    private Boolean saprotamRead;
    /**
     * scoring_benur_central pairs with scoring_benur_lokasi below in the same way as the pcr
     * groups. Each middle word has its own set of four fields.
     */
    @SerializedName("scoring_benur_central_create")
    @Expose
    private Boolean scoringBenurCentralCreate;
    @SerializedName("scoring_benur_central_delete")
    @Expose
    private Boolean scoringBenurCentralDelete;
    @SerializedName("scoring_benur_central_edit")
    @Expose
    private Boolean scoringBenurCentralEdit;
    @SerializedName("scoring_benur_central_read")
    @Expose
    private Boolean scoringBenurCentralRead;
    /**
     * Example: "scoring_benur_lokasi_edit": true with "scoring_benur_central_edit" absent gives
     * TRUE here and null in scoringBenurCentralEdit.
     */
    @SerializedName("scoring_benur_lokasi_create")
    @Expose
    private Boolean scoringBenurLokasiCreate;
    @SerializedName("scoring_benur_lokasi_delete")
    @Expose
    private Boolean scoringBenurLokasiDelete;
    @SerializedName("scoring_benur_lokasi_edit")
    @Expose
    private Boolean scoringBenurLokasiEdit;
    @SerializedName("scoring_benur_lokasi_read")
    @Expose
    private Boolean scoringBenurLokasiRead;
    /**
     * Opens three sumber_air_kualitas_air groups (biologi, fisika, kimia) that mirror the
     * budidaya_ and tandon_ water-quality groups. They use their own keys and fields.
     */
    @SerializedName("sumber_air_kualitas_air_biologi_create")
    @Expose
    private Boolean sumberAirKualitasAirBiologiCreate;
    @SerializedName("sumber_air_kualitas_air_biologi_delete")
    @Expose
    private Boolean sumberAirKualitasAirBiologiDelete;
    @SerializedName("sumber_air_kualitas_air_biologi_edit")
    @Expose
    private Boolean sumberAirKualitasAirBiologiEdit;
    @SerializedName("sumber_air_kualitas_air_biologi_read")
    @Expose
    private Boolean sumberAirKualitasAirBiologiRead;
    @SerializedName("sumber_air_kualitas_air_fisika_create")
    @Expose
    private Boolean sumberAirKualitasAirFisikaCreate;
    @SerializedName("sumber_air_kualitas_air_fisika_delete")
    @Expose
    private Boolean sumberAirKualitasAirFisikaDelete;
    @SerializedName("sumber_air_kualitas_air_fisika_edit")
    @Expose
    private Boolean sumberAirKualitasAirFisikaEdit;
    @SerializedName("sumber_air_kualitas_air_fisika_read")
    @Expose
    private Boolean sumberAirKualitasAirFisikaRead;
    /**
     * Last of the sumber_air groups. Its kimia fields are unrelated to budidayaKualitasAirKimia
     * and tandonKualitasAirKimia despite the shared tail.
     */
    @SerializedName("sumber_air_kualitas_air_kimia_create")
    @Expose
    private Boolean sumberAirKualitasAirKimiaCreate;
    @SerializedName("sumber_air_kualitas_air_kimia_delete")
    @Expose
    private Boolean sumberAirKualitasAirKimiaDelete;
    @SerializedName("sumber_air_kualitas_air_kimia_edit")
    @Expose
    private Boolean sumberAirKualitasAirKimiaEdit;
    @SerializedName("sumber_air_kualitas_air_kimia_read")
    @Expose
    private Boolean sumberAirKualitasAirKimiaRead;
    /**
     * Plain group of four between the sumber_air and tandon keys. Like all the others, its fields
     * start null and change only through Gson or the setters.
     */
    @SerializedName("tambak_create")
    @Expose
    private Boolean tambakCreate;
    @SerializedName("tambak_delete")
    @Expose
    private Boolean tambakDelete;
    @SerializedName("tambak_edit")
    @Expose
    private Boolean tambakEdit;
    @SerializedName("tambak_read")
    @Expose
    private Boolean tambakRead;
    /**
     * Opens three tandon_kualitas_air groups and the tandon_treatment_harian group, sixteen tandon
     * fields in all, each with its own key.
     */
    @SerializedName("tandon_kualitas_air_biologi_create")
    @Expose
    private Boolean tandonKualitasAirBiologiCreate;
    @SerializedName("tandon_kualitas_air_biologi_delete")
    @Expose
    private Boolean tandonKualitasAirBiologiDelete;
    @SerializedName("tandon_kualitas_air_biologi_edit")
    @Expose
    private Boolean tandonKualitasAirBiologiEdit;
    @SerializedName("tandon_kualitas_air_biologi_read")
    @Expose
    private Boolean tandonKualitasAirBiologiRead;
    @SerializedName("tandon_kualitas_air_fisika_create")
    @Expose
    private Boolean tandonKualitasAirFisikaCreate;
    @SerializedName("tandon_kualitas_air_fisika_delete")
    @Expose
    private Boolean tandonKualitasAirFisikaDelete;
    @SerializedName("tandon_kualitas_air_fisika_edit")
    @Expose
    private Boolean tandonKualitasAirFisikaEdit;
    @SerializedName("tandon_kualitas_air_fisika_read")
    @Expose
    private Boolean tandonKualitasAirFisikaRead;
    @SerializedName("tandon_kualitas_air_kimia_create")
    @Expose
    private Boolean tandonKualitasAirKimiaCreate;
    @SerializedName("tandon_kualitas_air_kimia_delete")
    @Expose
    private Boolean tandonKualitasAirKimiaDelete;
    @SerializedName("tandon_kualitas_air_kimia_edit")
    @Expose
    private Boolean tandonKualitasAirKimiaEdit;
    @SerializedName("tandon_kualitas_air_kimia_read")
    @Expose
    private Boolean tandonKualitasAirKimiaRead;
    /**
     * Mirrors the budidaya_treatment_harian keys under the tandon prefix. The two groups are
     * filled separately, so checking one says nothing about the other.
     */
    @SerializedName("tandon_treatment_harian_create")
    @Expose
    private Boolean tandonTreatmentHarianCreate;
    @SerializedName("tandon_treatment_harian_delete")
    @Expose
    private Boolean tandonTreatmentHarianDelete;
    @SerializedName("tandon_treatment_harian_edit")
    @Expose
    private Boolean tandonTreatmentHarianEdit;
    @SerializedName("tandon_treatment_harian_read")
    @Expose
    private Boolean tandonTreatmentHarianRead;
    @SerializedName("team_create")
    @Expose
    private Boolean teamCreate;
    @SerializedName("team_delete")
    @Expose
    private Boolean teamDelete;
    @SerializedName("team_edit")
    @Expose
    private Boolean teamEdit;
    /**
     * Final field. With default Gson settings, serializing this object writes "team_read" only
     * when the field is non-null, because null fields are left out unless serializeNulls is
     * enabled.
     */
    @SerializedName("team_read")
    @Expose
    private Boolean teamRead;

    /**
     * Returns the stored reference with no default. if (permissions.getAlatCreate()) unboxes it
     * and throws NullPointerException when the key was missing, while
     * Boolean.TRUE.equals(permissions.getAlatCreate()) treats null as false.
     */
    public Boolean getAlatCreate() {
        return alatCreate;
    }

    /**
     * Accepts null, which puts the flag back in the not-sent state. A later default Gson toJson
     * then leaves out "alat_create" instead of writing false.
     */
    public void setAlatCreate(Boolean alatCreate) {
        this.alatCreate = alatCreate;
    }

    /**
     * Compare results with equals, not ==. Parsed values are the shared Boolean.TRUE or
     * Boolean.FALSE instances, but a setter can store a separately constructed Boolean that equals
     * TRUE yet is a different reference.
     */
    public Boolean getAlatDelete() {
        return alatDelete;
    }

    public void setAlatDelete(Boolean alatDelete) {
        this.alatDelete = alatDelete;
    }

    /**
     * Only this field is read; the getter does not consult alatRead, so TRUE here can appear next
     * to a null or FALSE read flag.
     */
    public Boolean getAlatEdit() {
        return alatEdit;
    }

    public void setAlatEdit(Boolean alatEdit) {
        this.alatEdit = alatEdit;
    }

    /**
     * A caller that wants a missing key to count as granted can write
     * !Boolean.FALSE.equals(getAlatRead()). Null and TRUE then both pass and only an explicit
     * false blocks.
     */
    public Boolean getAlatRead() {
        return alatRead;
    }

    /**
     * Passing a primitive autoboxes it, so setAlatRead(true) stores Boolean.TRUE, the same
     * instance Gson produces for a JSON true.
     */
    public void setAlatRead(Boolean alatRead) {
        this.alatRead = alatRead;
    }

    /**
     * Returns the current field with no caching. A value changed through setBudidayaAncoCreate is
     * seen by the next call on the same instance.
     */
    public Boolean getBudidayaAncoCreate() {
        return budidayaAncoCreate;
    }

    /**
     * Only this object changes. There is no listener or recomputation, so any code that copied the
     * flag earlier keeps the old value.
     */
    public void setBudidayaAncoCreate(Boolean budidayaAncoCreate) {
        this.budidayaAncoCreate = budidayaAncoCreate;
    }

    public Boolean getBudidayaAncoDelete() {
        return budidayaAncoDelete;
    }

    public void setBudidayaAncoDelete(Boolean budidayaAncoDelete) {
        this.budidayaAncoDelete = budidayaAncoDelete;
    }

    public Boolean getBudidayaAncoEdit() {
        return budidayaAncoEdit;
    }

    public void setBudidayaAncoEdit(Boolean budidayaAncoEdit) {
        this.budidayaAncoEdit = budidayaAncoEdit;
    }

    /**
     * getBudidayaAncoRead() != null tells whether the key was present and non-null in the parsed
     * response, separately from whether it was granted.
     */
    public Boolean getBudidayaAncoRead() {
        return budidayaAncoRead;
    }

    public void setBudidayaAncoRead(Boolean budidayaAncoRead) {
        this.budidayaAncoRead = budidayaAncoRead;
    }

    /**
     * The fields are plain and unsynchronized. If one thread calls setters while another calls
     * getters, visibility of the new value depends on synchronization outside this class.
     */
    public Boolean getBudidayaEnergiCreate() {
        return budidayaEnergiCreate;
    }

    public void setBudidayaEnergiCreate(Boolean budidayaEnergiCreate) {
        this.budidayaEnergiCreate = budidayaEnergiCreate;
    }

    public Boolean getBudidayaEnergiDelete() {
        return budidayaEnergiDelete;
    }

    public void setBudidayaEnergiDelete(Boolean budidayaEnergiDelete) {
        this.budidayaEnergiDelete = budidayaEnergiDelete;
    }

    public Boolean getBudidayaEnergiEdit() {
        return budidayaEnergiEdit;
    }

    public void setBudidayaEnergiEdit(Boolean budidayaEnergiEdit) {
        this.budidayaEnergiEdit = budidayaEnergiEdit;
    }

    public Boolean getBudidayaEnergiRead() {
        return budidayaEnergiRead;
    }

    public void setBudidayaEnergiRead(Boolean budidayaEnergiRead) {
        this.budidayaEnergiRead = budidayaEnergiRead;
    }

    /**
     * Because Boolean is immutable, a caller holding the returned reference cannot change this
     * object's state through it; only the setter can.
     */
    public Boolean getBudidayaKesehatanUdangCreate() {
        return budidayaKesehatanUdangCreate;
    }

    public void setBudidayaKesehatanUdangCreate(Boolean budidayaKesehatanUdangCreate) {
        this.budidayaKesehatanUdangCreate = budidayaKesehatanUdangCreate;
    }

    public Boolean getBudidayaKesehatanUdangDelete() {
        return budidayaKesehatanUdangDelete;
    }

    public void setBudidayaKesehatanUdangDelete(Boolean budidayaKesehatanUdangDelete) {
        this.budidayaKesehatanUdangDelete = budidayaKesehatanUdangDelete;
    }

    public Boolean getBudidayaKesehatanUdangEdit() {
        return budidayaKesehatanUdangEdit;
    }

    public void setBudidayaKesehatanUdangEdit(Boolean budidayaKesehatanUdangEdit) {
        this.budidayaKesehatanUdangEdit = budidayaKesehatanUdangEdit;
    }

    public Boolean getBudidayaKesehatanUdangRead() {
        return budidayaKesehatanUdangRead;
    }

    public void setBudidayaKesehatanUdangRead(Boolean budidayaKesehatanUdangRead) {
        this.budidayaKesehatanUdangRead = budidayaKesehatanUdangRead;
    }

    /**
     * The getter returns whatever Gson stored for "budidaya_kualitas_air_biologi_create". A
     * response that sent the string "yes" yields FALSE here, not null.
     */
    public Boolean getBudidayaKualitasAirBiologiCreate() {
        return budidayaKualitasAirBiologiCreate;
    }

    public void setBudidayaKualitasAirBiologiCreate(Boolean budidayaKualitasAirBiologiCreate) {
        this.budidayaKualitasAirBiologiCreate = budidayaKualitasAirBiologiCreate;
    }

    public Boolean getBudidayaKualitasAirBiologiDelete() {
        return budidayaKualitasAirBiologiDelete;
    }

    public void setBudidayaKualitasAirBiologiDelete(Boolean budidayaKualitasAirBiologiDelete) {
        this.budidayaKualitasAirBiologiDelete = budidayaKualitasAirBiologiDelete;
    }

    public Boolean getBudidayaKualitasAirBiologiEdit() {
        return budidayaKualitasAirBiologiEdit;
    }

    public void setBudidayaKualitasAirBiologiEdit(Boolean budidayaKualitasAirBiologiEdit) {
        this.budidayaKualitasAirBiologiEdit = budidayaKualitasAirBiologiEdit;
    }

    public Boolean getBudidayaKualitasAirBiologiRead() {
        return budidayaKualitasAirBiologiRead;
    }

    public void setBudidayaKualitasAirBiologiRead(Boolean budidayaKualitasAirBiologiRead) {
        this.budidayaKualitasAirBiologiRead = budidayaKualitasAirBiologiRead;
    }

    /**
     * Returns null both when the key was absent and when it was sent as JSON null. The parsed
     * object cannot tell those two cases apart.
     */
    public Boolean getBudidayaKualitasAirFisikaCreate() {
        return budidayaKualitasAirFisikaCreate;
    }

    public void setBudidayaKualitasAirFisikaCreate(Boolean budidayaKualitasAirFisikaCreate) {
        this.budidayaKualitasAirFisikaCreate = budidayaKualitasAirFisikaCreate;
    }

    public Boolean getBudidayaKualitasAirFisikaDelete() {
        return budidayaKualitasAirFisikaDelete;
    }

    public void setBudidayaKualitasAirFisikaDelete(Boolean budidayaKualitasAirFisikaDelete) {
        this.budidayaKualitasAirFisikaDelete = budidayaKualitasAirFisikaDelete;
    }

    public Boolean getBudidayaKualitasAirFisikaEdit() {
        return budidayaKualitasAirFisikaEdit;
    }

    public void setBudidayaKualitasAirFisikaEdit(Boolean budidayaKualitasAirFisikaEdit) {
        this.budidayaKualitasAirFisikaEdit = budidayaKualitasAirFisikaEdit;
    }

    public Boolean getBudidayaKualitasAirFisikaRead() {
        return budidayaKualitasAirFisikaRead;
    }

    public void setBudidayaKualitasAirFisikaRead(Boolean budidayaKualitasAirFisikaRead) {
        this.budidayaKualitasAirFisikaRead = budidayaKualitasAirFisikaRead;
    }

    public Boolean getBudidayaKualitasAirKimiaCreate() {
        return budidayaKualitasAirKimiaCreate;
    }

    public void setBudidayaKualitasAirKimiaCreate(Boolean budidayaKualitasAirKimiaCreate) {
        this.budidayaKualitasAirKimiaCreate = budidayaKualitasAirKimiaCreate;
    }

    public Boolean getBudidayaKualitasAirKimiaDelete() {
        return budidayaKualitasAirKimiaDelete;
    }

    public void setBudidayaKualitasAirKimiaDelete(Boolean budidayaKualitasAirKimiaDelete) {
        this.budidayaKualitasAirKimiaDelete = budidayaKualitasAirKimiaDelete;
    }

    public Boolean getBudidayaKualitasAirKimiaEdit() {
        return budidayaKualitasAirKimiaEdit;
    }

    public void setBudidayaKualitasAirKimiaEdit(Boolean budidayaKualitasAirKimiaEdit) {
        this.budidayaKualitasAirKimiaEdit = budidayaKualitasAirKimiaEdit;
    }

    public Boolean getBudidayaKualitasAirKimiaRead() {
        return budidayaKualitasAirKimiaRead;
    }

    public void setBudidayaKualitasAirKimiaRead(Boolean budidayaKualitasAirKimiaRead) {
        this.budidayaKualitasAirKimiaRead = budidayaKualitasAirKimiaRead;
    }

    /**
     * Example: after parsing {"budidaya_pakan_create": true, "pakan_create": false}, this getter
     * gives TRUE while getPakanCreate gives FALSE.
     */
    public Boolean getBudidayaPakanCreate() {
        return budidayaPakanCreate;
    }

    public void setBudidayaPakanCreate(Boolean budidayaPakanCreate) {
        this.budidayaPakanCreate = budidayaPakanCreate;
    }

    public Boolean getBudidayaPakanDelete() {
        return budidayaPakanDelete;
    }

    public void setBudidayaPakanDelete(Boolean budidayaPakanDelete) {
        this.budidayaPakanDelete = budidayaPakanDelete;
    }

    public Boolean getBudidayaPakanEdit() {
        return budidayaPakanEdit;
    }

    public void setBudidayaPakanEdit(Boolean budidayaPakanEdit) {
        this.budidayaPakanEdit = budidayaPakanEdit;
    }

    public Boolean getBudidayaPakanRead() {
        return budidayaPakanRead;
    }

    public void setBudidayaPakanRead(Boolean budidayaPakanRead) {
        this.budidayaPakanRead = budidayaPakanRead;
    }

    /**
     * Checks on the panen group need one call per suffix. No method here answers "any right on
     * this group", so such a check ORs the four getters, each null-checked first.
     */
    public Boolean getBudidayaPanenCreate() {
        return budidayaPanenCreate;
    }

    public void setBudidayaPanenCreate(Boolean budidayaPanenCreate) {
        this.budidayaPanenCreate = budidayaPanenCreate;
    }

    public Boolean getBudidayaPanenDelete() {
        return budidayaPanenDelete;
    }

    public void setBudidayaPanenDelete(Boolean budidayaPanenDelete) {
        this.budidayaPanenDelete = budidayaPanenDelete;
    }

    public Boolean getBudidayaPanenEdit() {
        return budidayaPanenEdit;
    }

    public void setBudidayaPanenEdit(Boolean budidayaPanenEdit) {
        this.budidayaPanenEdit = budidayaPanenEdit;
    }

    public Boolean getBudidayaPanenRead() {
        return budidayaPanenRead;
    }

    public void setBudidayaPanenRead(Boolean budidayaPanenRead) {
        this.budidayaPanenRead = budidayaPanenRead;
    }

    public Boolean getBudidayaPersiapanCreate() {
        return budidayaPersiapanCreate;
    }

    public void setBudidayaPersiapanCreate(Boolean budidayaPersiapanCreate) {
        this.budidayaPersiapanCreate = budidayaPersiapanCreate;
    }

    public Boolean getBudidayaPersiapanDelete() {
        return budidayaPersiapanDelete;
    }

    public void setBudidayaPersiapanDelete(Boolean budidayaPersiapanDelete) {
        this.budidayaPersiapanDelete = budidayaPersiapanDelete;
    }

    public Boolean getBudidayaPersiapanEdit() {
        return budidayaPersiapanEdit;
    }

    public void setBudidayaPersiapanEdit(Boolean budidayaPersiapanEdit) {
        this.budidayaPersiapanEdit = budidayaPersiapanEdit;
    }

    public Boolean getBudidayaPersiapanRead() {
        return budidayaPersiapanRead;
    }

    public void setBudidayaPersiapanRead(Boolean budidayaPersiapanRead) {
        this.budidayaPersiapanRead = budidayaPersiapanRead;
    }

    /**
     * Independent of getBudidayaKesehatanUdangCreate, even though both key names end in udang.
     */
    public Boolean getBudidayaPertumbuhanUdangCreate() {
        return budidayaPertumbuhanUdangCreate;
    }

    public void setBudidayaPertumbuhanUdangCreate(Boolean budidayaPertumbuhanUdangCreate) {
        this.budidayaPertumbuhanUdangCreate = budidayaPertumbuhanUdangCreate;
    }

    public Boolean getBudidayaPertumbuhanUdangDelete() {
        return budidayaPertumbuhanUdangDelete;
    }

    public void setBudidayaPertumbuhanUdangDelete(Boolean budidayaPertumbuhanUdangDelete) {
        this.budidayaPertumbuhanUdangDelete = budidayaPertumbuhanUdangDelete;
    }

    public Boolean getBudidayaPertumbuhanUdangEdit() {
        return budidayaPertumbuhanUdangEdit;
    }

    public void setBudidayaPertumbuhanUdangEdit(Boolean budidayaPertumbuhanUdangEdit) {
        this.budidayaPertumbuhanUdangEdit = budidayaPertumbuhanUdangEdit;
    }

    public Boolean getBudidayaPertumbuhanUdangRead() {
        return budidayaPertumbuhanUdangRead;
    }

    public void setBudidayaPertumbuhanUdangRead(Boolean budidayaPertumbuhanUdangRead) {
        this.budidayaPertumbuhanUdangRead = budidayaPertumbuhanUdangRead;
    }

    /**
     * Returns only the tebar_benur create flag. The pembelian_benur and scoring_benur create flags
     * come from their own getters.
     */
    public Boolean getBudidayaTebarBenurCreate() {
        return budidayaTebarBenurCreate;
    }

    public void setBudidayaTebarBenurCreate(Boolean budidayaTebarBenurCreate) {
        this.budidayaTebarBenurCreate = budidayaTebarBenurCreate;
    }

    public Boolean getBudidayaTebarBenurDelete() {
        return budidayaTebarBenurDelete;
    }

    public void setBudidayaTebarBenurDelete(Boolean budidayaTebarBenurDelete) {
        this.budidayaTebarBenurDelete = budidayaTebarBenurDelete;
    }

    public Boolean getBudidayaTebarBenurEdit() {
        return budidayaTebarBenurEdit;
    }

    public void setBudidayaTebarBenurEdit(Boolean budidayaTebarBenurEdit) {
        this.budidayaTebarBenurEdit = budidayaTebarBenurEdit;
    }

    public Boolean getBudidayaTebarBenurRead() {
        return budidayaTebarBenurRead;
    }

    public void setBudidayaTebarBenurRead(Boolean budidayaTebarBenurRead) {
        this.budidayaTebarBenurRead = budidayaTebarBenurRead;
    }

    public Boolean getBudidayaTreatmentHarianCreate() {
        return budidayaTreatmentHarianCreate;
    }

    public void setBudidayaTreatmentHarianCreate(Boolean budidayaTreatmentHarianCreate) {
        this.budidayaTreatmentHarianCreate = budidayaTreatmentHarianCreate;
    }

    public Boolean getBudidayaTreatmentHarianDelete() {
        return budidayaTreatmentHarianDelete;
    }

    public void setBudidayaTreatmentHarianDelete(Boolean budidayaTreatmentHarianDelete) {
        this.budidayaTreatmentHarianDelete = budidayaTreatmentHarianDelete;
    }

    public Boolean getBudidayaTreatmentHarianEdit() {
        return budidayaTreatmentHarianEdit;
    }

    public void setBudidayaTreatmentHarianEdit(Boolean budidayaTreatmentHarianEdit) {
        this.budidayaTreatmentHarianEdit = budidayaTreatmentHarianEdit;
    }

    public Boolean getBudidayaTreatmentHarianRead() {
        return budidayaTreatmentHarianRead;
    }

    public void setBudidayaTreatmentHarianRead(Boolean budidayaTreatmentHarianRead) {
        this.budidayaTreatmentHarianRead = budidayaTreatmentHarianRead;
    }

    /**
     * Read-only permission getter. The matching setter exists, but only read-suffixed accessors
     * are declared for the dashboard keys.
     */
    public Boolean getDashboardAnalisaRead() {
        return dashboardAnalisaRead;
    }

    public void setDashboardAnalisaRead(Boolean dashboardAnalisaRead) {
        this.dashboardAnalisaRead = dashboardAnalisaRead;
    }

    public Boolean getDashboardMonitoringHarianRead() {
        return dashboardMonitoringHarianRead;
    }

    public void setDashboardMonitoringHarianRead(Boolean dashboardMonitoringHarianRead) {
        this.dashboardMonitoringHarianRead = dashboardMonitoringHarianRead;
    }

    /**
     * A null result means the response carried no dashboard_utama_read value. Treating it as
     * hidden or shown is the caller's choice.
     */
    public Boolean getDashboardUtamaRead() {
        return dashboardUtamaRead;
    }

    public void setDashboardUtamaRead(Boolean dashboardUtamaRead) {
        this.dashboardUtamaRead = dashboardUtamaRead;
    }

    /**
     * Same shape as every other getter: it returns the field and does not check the hak_akses
     * read, edit or delete flags.
     */
    public Boolean getHakAksesCreate() {
        return hakAksesCreate;
    }

    public void setHakAksesCreate(Boolean hakAksesCreate) {
        this.hakAksesCreate = hakAksesCreate;
    }

    public Boolean getHakAksesDelete() {
        return hakAksesDelete;
    }

    public void setHakAksesDelete(Boolean hakAksesDelete) {
        this.hakAksesDelete = hakAksesDelete;
    }

    public Boolean getHakAksesEdit() {
        return hakAksesEdit;
    }

    public void setHakAksesEdit(Boolean hakAksesEdit) {
        this.hakAksesEdit = hakAksesEdit;
    }

    public Boolean getHakAksesRead() {
        return hakAksesRead;
    }

    /**
     * Setting TRUE changes only this local object. The class sends nothing anywhere, so the value
     * lasts only as long as this instance.
     */
    public void setHakAksesRead(Boolean hakAksesRead) {
        this.hakAksesRead = hakAksesRead;
    }

    public Boolean getIdealParameterCreate() {
        return idealParameterCreate;
    }

    public void setIdealParameterCreate(Boolean idealParameterCreate) {
        this.idealParameterCreate = idealParameterCreate;
    }

    public Boolean getIdealParameterDelete() {
        return idealParameterDelete;
    }

    public void setIdealParameterDelete(Boolean idealParameterDelete) {
        this.idealParameterDelete = idealParameterDelete;
    }

    public Boolean getIdealParameterEdit() {
        return idealParameterEdit;
    }

    public void setIdealParameterEdit(Boolean idealParameterEdit) {
        this.idealParameterEdit = idealParameterEdit;
    }

    public Boolean getIdealParameterRead() {
        return idealParameterRead;
    }

    public void setIdealParameterRead(Boolean idealParameterRead) {
        this.idealParameterRead = idealParameterRead;
    }

    /**
     * Example: {"interval_pengukuran_create": "true"} parses through Boolean.parseBoolean to TRUE,
     * the same result as a JSON true.
     */
    public Boolean getIntervalPengukuranCreate() {
        return intervalPengukuranCreate;
    }

    public void setIntervalPengukuranCreate(Boolean intervalPengukuranCreate) {
        this.intervalPengukuranCreate = intervalPengukuranCreate;
    }

    public Boolean getIntervalPengukuranDelete() {
        return intervalPengukuranDelete;
    }

    public void setIntervalPengukuranDelete(Boolean intervalPengukuranDelete) {
        this.intervalPengukuranDelete = intervalPengukuranDelete;
    }

    public Boolean getIntervalPengukuranEdit() {
        return intervalPengukuranEdit;
    }

    public void setIntervalPengukuranEdit(Boolean intervalPengukuranEdit) {
        this.intervalPengukuranEdit = intervalPengukuranEdit;
    }

    public Boolean getIntervalPengukuranRead() {
        return intervalPengukuranRead;
    }

    public void setIntervalPengukuranRead(Boolean intervalPengukuranRead) {
        this.intervalPengukuranRead = intervalPengukuranRead;
    }

    /**
     * An unboxing check such as boolean b = getJabatanCreate(); throws NullPointerException when
     * the jabatan_create key was absent.
     */
    public Boolean getJabatanCreate() {
        return jabatanCreate;
    }

    public void setJabatanCreate(Boolean jabatanCreate) {
        this.jabatanCreate = jabatanCreate;
    }

    public Boolean getJabatanDelete() {
        return jabatanDelete;
    }

    public void setJabatanDelete(Boolean jabatanDelete) {
        this.jabatanDelete = jabatanDelete;
    }

    public Boolean getJabatanEdit() {
        return jabatanEdit;
    }

    public void setJabatanEdit(Boolean jabatanEdit) {
        this.jabatanEdit = jabatanEdit;
    }

    public Boolean getJabatanRead() {
        return jabatanRead;
    }

    public void setJabatanRead(Boolean jabatanRead) {
        this.jabatanRead = jabatanRead;
    }

    /**
     * First of the kolam getters. The four kolam accessors follow the create, delete, edit, read
     * order of the fields.
     */
    public Boolean getKolamCreate() {
        return kolamCreate;
    }

    public void setKolamCreate(Boolean kolamCreate) {
        this.kolamCreate = kolamCreate;
    }

    public Boolean getKolamDelete() {
        return kolamDelete;
    }

    public void setKolamDelete(Boolean kolamDelete) {
        this.kolamDelete = kolamDelete;
    }

    public Boolean getKolamEdit() {
        return kolamEdit;
    }

    public void setKolamEdit(Boolean kolamEdit) {
        this.kolamEdit = kolamEdit;
    }

    public Boolean getKolamRead() {
        return kolamRead;
    }

    public void setKolamRead(Boolean kolamRead) {
        this.kolamRead = kolamRead;
    }

    /**
     * Read-only laporan flag. Unlike the four-key groups, there are no sibling getters in this
     * group to consult when it is null.
     */
    public Boolean getLaporanBudidayaRead() {
        return laporanBudidayaRead;
    }

    public void setLaporanBudidayaRead(Boolean laporanBudidayaRead) {
        this.laporanBudidayaRead = laporanBudidayaRead;
    }

    public Boolean getLaporanLaboratoriumRead() {
        return laporanLaboratoriumRead;
    }

    public void setLaporanLaboratoriumRead(Boolean laporanLaboratoriumRead) {
        this.laporanLaboratoriumRead = laporanLaboratoriumRead;
    }

    /**
     * Returns the single log_aktifitas flag, which Gson fills only from the key
     * "log_aktifitas_read".
     */
    public Boolean getLogAktifitasRead() {
        return logAktifitasRead;
    }

    public void setLogAktifitasRead(Boolean logAktifitasRead) {
        this.logAktifitasRead = logAktifitasRead;
    }

    public Boolean getMonitoringBudidayaRead() {
        return monitoringBudidayaRead;
    }

    public void setMonitoringBudidayaRead(Boolean monitoringBudidayaRead) {
        this.monitoringBudidayaRead = monitoringBudidayaRead;
    }

    public Boolean getMonitoringLaboratoriumRead() {
        return monitoringLaboratoriumRead;
    }

    public void setMonitoringLaboratoriumRead(Boolean monitoringLaboratoriumRead) {
        this.monitoringLaboratoriumRead = monitoringLaboratoriumRead;
    }

    /**
     * Last read-only getter. Its setter can store TRUE even when the response lacked the key,
     * which makes a locally set value indistinguishable from a parsed one.
     */
    public Boolean getNotifikasiRead() {
        return notifikasiRead;
    }

    public void setNotifikasiRead(Boolean notifikasiRead) {
        this.notifikasiRead = notifikasiRead;
    }

    /**
     * Top-level pakan create flag, separate from getBudidayaPakanCreate and getProgramPakanCreate.
     */
    public Boolean getPakanCreate() {
        return pakanCreate;
    }

    public void setPakanCreate(Boolean pakanCreate) {
        this.pakanCreate = pakanCreate;
    }

    public Boolean getPakanDelete() {
        return pakanDelete;
    }

    public void setPakanDelete(Boolean pakanDelete) {
        this.pakanDelete = pakanDelete;
    }

    public Boolean getPakanEdit() {
        return pakanEdit;
    }

    public void setPakanEdit(Boolean pakanEdit) {
        this.pakanEdit = pakanEdit;
    }

    public Boolean getPakanRead() {
        return pakanRead;
    }

    public void setPakanRead(Boolean pakanRead) {
        this.pakanRead = pakanRead;
    }

    /**
     * pcr_central getters read only central fields. A lokasi grant shows up only through the
     * getPcrLokasi methods.
     */
    public Boolean getPcrCentralCreate() {
        return pcrCentralCreate;
    }

    public void setPcrCentralCreate(Boolean pcrCentralCreate) {
        this.pcrCentralCreate = pcrCentralCreate;
    }

    public Boolean getPcrCentralDelete() {
        return pcrCentralDelete;
    }

    public void setPcrCentralDelete(Boolean pcrCentralDelete) {
        this.pcrCentralDelete = pcrCentralDelete;
    }

    public Boolean getPcrCentralEdit() {
        return pcrCentralEdit;
    }

    public void setPcrCentralEdit(Boolean pcrCentralEdit) {
        this.pcrCentralEdit = pcrCentralEdit;
    }

    public Boolean getPcrCentralRead() {
        return pcrCentralRead;
    }

    public void setPcrCentralRead(Boolean pcrCentralRead) {
        this.pcrCentralRead = pcrCentralRead;
    }

    public Boolean getPcrLokasiCreate() {
        return pcrLokasiCreate;
    }

    public void setPcrLokasiCreate(Boolean pcrLokasiCreate) {
        this.pcrLokasiCreate = pcrLokasiCreate;
    }

    public Boolean getPcrLokasiDelete() {
        return pcrLokasiDelete;
    }

    public void setPcrLokasiDelete(Boolean pcrLokasiDelete) {
        this.pcrLokasiDelete = pcrLokasiDelete;
    }

    public Boolean getPcrLokasiEdit() {
        return pcrLokasiEdit;
    }

    public void setPcrLokasiEdit(Boolean pcrLokasiEdit) {
        this.pcrLokasiEdit = pcrLokasiEdit;
    }

    public Boolean getPcrLokasiRead() {
        return pcrLokasiRead;
    }

    public void setPcrLokasiRead(Boolean pcrLokasiRead) {
        this.pcrLokasiRead = pcrLokasiRead;
    }

    /**
     * Returns the parsed flag as stored. Two Permissions objects with equal pembelian_benur values
     * still differ under equals, because equals is not overridden.
     */
    public Boolean getPembelianBenurCreate() {
        return pembelianBenurCreate;
    }

    public void setPembelianBenurCreate(Boolean pembelianBenurCreate) {
        this.pembelianBenurCreate = pembelianBenurCreate;
    }

    public Boolean getPembelianBenurDelete() {
        return pembelianBenurDelete;
    }

    public void setPembelianBenurDelete(Boolean pembelianBenurDelete) {
        this.pembelianBenurDelete = pembelianBenurDelete;
    }

    public Boolean getPembelianBenurEdit() {
        return pembelianBenurEdit;
    }

    public void setPembelianBenurEdit(Boolean pembelianBenurEdit) {
        this.pembelianBenurEdit = pembelianBenurEdit;
    }

    public Boolean getPembelianBenurRead() {
        return pembelianBenurRead;
    }

    public void setPembelianBenurRead(Boolean pembelianBenurRead) {
        this.pembelianBenurRead = pembelianBenurRead;
    }

    /**
     * Gives TRUE, FALSE or null. Code that shows or hides settings controls must choose how null
     * is handled, since this class applies no default.
     */
    public Boolean getPengaturanCreate() {
        return pengaturanCreate;
    }

    public void setPengaturanCreate(Boolean pengaturanCreate) {
        this.pengaturanCreate = pengaturanCreate;
    }

    public Boolean getPengaturanDelete() {
        return pengaturanDelete;
    }

    public void setPengaturanDelete(Boolean pengaturanDelete) {
        this.pengaturanDelete = pengaturanDelete;
    }

    public Boolean getPengaturanEdit() {
        return pengaturanEdit;
    }

    public void setPengaturanEdit(Boolean pengaturanEdit) {
        this.pengaturanEdit = pengaturanEdit;
    }

    public Boolean getPengaturanRead() {
        return pengaturanRead;
    }

    public void setPengaturanRead(Boolean pengaturanRead) {
        this.pengaturanRead = pengaturanRead;
    }

    /**
     * Example: {"pengguna_create": false, "pengguna_read": true} gives FALSE here and TRUE from
     * getPenggunaRead; the edit and delete getters return null.
     */
    public Boolean getPenggunaCreate() {
        return penggunaCreate;
    }

    public void setPenggunaCreate(Boolean penggunaCreate) {
        this.penggunaCreate = penggunaCreate;
    }

    public Boolean getPenggunaDelete() {
        return penggunaDelete;
    }

    public void setPenggunaDelete(Boolean penggunaDelete) {
        this.penggunaDelete = penggunaDelete;
    }

    public Boolean getPenggunaEdit() {
        return penggunaEdit;
    }

    public void setPenggunaEdit(Boolean penggunaEdit) {
        this.penggunaEdit = penggunaEdit;
    }

    public Boolean getPenggunaRead() {
        return penggunaRead;
    }

    public void setPenggunaRead(Boolean penggunaRead) {
        this.penggunaRead = penggunaRead;
    }

    /**
     * program_pakan flags come only from keys that start with "program_pakan_"; the plain pakan
     * keys do not feed these getters.
     */
    public Boolean getProgramPakanCreate() {
        return programPakanCreate;
    }

    public void setProgramPakanCreate(Boolean programPakanCreate) {
        this.programPakanCreate = programPakanCreate;
    }

    public Boolean getProgramPakanDelete() {
        return programPakanDelete;
    }

    public void setProgramPakanDelete(Boolean programPakanDelete) {
        this.programPakanDelete = programPakanDelete;
    }

    public Boolean getProgramPakanEdit() {
        return programPakanEdit;
    }

    public void setProgramPakanEdit(Boolean programPakanEdit) {
        this.programPakanEdit = programPakanEdit;
    }

    public Boolean getProgramPakanRead() {
        return programPakanRead;
    }

    public void setProgramPakanRead(Boolean programPakanRead) {
        this.programPakanRead = programPakanRead;
    }

    /**
     * A setter call made before parsing is lost if Gson later fills a new instance. Gson creates
     * its own object rather than updating an existing one when fromJson returns a fresh
     * Permissions.
     */
    public Boolean getReminderCreate() {
        return reminderCreate;
    }

    public void setReminderCreate(Boolean reminderCreate) {
        this.reminderCreate = reminderCreate;
    }

    public Boolean getReminderDelete() {
        return reminderDelete;
    }

    public void setReminderDelete(Boolean reminderDelete) {
        this.reminderDelete = reminderDelete;
    }

    public Boolean getReminderEdit() {
        return reminderEdit;
    }

    public void setReminderEdit(Boolean reminderEdit) {
        this.reminderEdit = reminderEdit;
    }

    public Boolean getReminderRead() {
        return reminderRead;
    }

    public void setReminderRead(Boolean reminderRead) {
        this.reminderRead = reminderRead;
    }

    /**
     * Returns the saprotam create flag without looking at the saprotam read flag.
     */
    public Boolean getSaprotamCreate() {
        return saprotamCreate;
    }

    public void setSaprotamCreate(Boolean saprotamCreate) {
        this.saprotamCreate = saprotamCreate;
    }

    public Boolean getSaprotamDelete() {
        return saprotamDelete;
    }

    public void setSaprotamDelete(Boolean saprotamDelete) {
        this.saprotamDelete = saprotamDelete;
    }

    public Boolean getSaprotamEdit() {
        return saprotamEdit;
    }

    public void setSaprotamEdit(Boolean saprotamEdit) {
        this.saprotamEdit = saprotamEdit;
    }

    public Boolean getSaprotamRead() {
        return saprotamRead;
    }

    public void setSaprotamRead(Boolean saprotamRead) {
        this.saprotamRead = saprotamRead;
    }

    /**
     * Central scoring flag. The matching lokasi flag is read through getScoringBenurLokasiCreate
     * and may differ.
     */
    public Boolean getScoringBenurCentralCreate() {
        return scoringBenurCentralCreate;
    }

    public void setScoringBenurCentralCreate(Boolean scoringBenurCentralCreate) {
        this.scoringBenurCentralCreate = scoringBenurCentralCreate;
    }

    public Boolean getScoringBenurCentralDelete() {
        return scoringBenurCentralDelete;
    }

    public void setScoringBenurCentralDelete(Boolean scoringBenurCentralDelete) {
        this.scoringBenurCentralDelete = scoringBenurCentralDelete;
    }

    public Boolean getScoringBenurCentralEdit() {
        return scoringBenurCentralEdit;
    }

    public void setScoringBenurCentralEdit(Boolean scoringBenurCentralEdit) {
        this.scoringBenurCentralEdit = scoringBenurCentralEdit;
    }

    public Boolean getScoringBenurCentralRead() {
        return scoringBenurCentralRead;
    }

    public void setScoringBenurCentralRead(Boolean scoringBenurCentralRead) {
        this.scoringBenurCentralRead = scoringBenurCentralRead;
    }

    public Boolean getScoringBenurLokasiCreate() {
        return scoringBenurLokasiCreate;
    }

    public void setScoringBenurLokasiCreate(Boolean scoringBenurLokasiCreate) {
        this.scoringBenurLokasiCreate = scoringBenurLokasiCreate;
    }

    public Boolean getScoringBenurLokasiDelete() {
        return scoringBenurLokasiDelete;
    }

    public void setScoringBenurLokasiDelete(Boolean scoringBenurLokasiDelete) {
        this.scoringBenurLokasiDelete = scoringBenurLokasiDelete;
    }

    public Boolean getScoringBenurLokasiEdit() {
        return scoringBenurLokasiEdit;
    }

    public void setScoringBenurLokasiEdit(Boolean scoringBenurLokasiEdit) {
        this.scoringBenurLokasiEdit = scoringBenurLokasiEdit;
    }

    public Boolean getScoringBenurLokasiRead() {
        return scoringBenurLokasiRead;
    }

    public void setScoringBenurLokasiRead(Boolean scoringBenurLokasiRead) {
        this.scoringBenurLokasiRead = scoringBenurLokasiRead;
    }

    /**
     * First sumber_air getter. The sumber_air, budidaya and tandon water-quality getters share
     * name tails but each reads a different field.
     */
    public Boolean getSumberAirKualitasAirBiologiCreate() {
        return sumberAirKualitasAirBiologiCreate;
    }

    public void setSumberAirKualitasAirBiologiCreate(Boolean sumberAirKualitasAirBiologiCreate) {
        this.sumberAirKualitasAirBiologiCreate = sumberAirKualitasAirBiologiCreate;
    }

    public Boolean getSumberAirKualitasAirBiologiDelete() {
        return sumberAirKualitasAirBiologiDelete;
    }

    public void setSumberAirKualitasAirBiologiDelete(Boolean sumberAirKualitasAirBiologiDelete) {
        this.sumberAirKualitasAirBiologiDelete = sumberAirKualitasAirBiologiDelete;
    }

    public Boolean getSumberAirKualitasAirBiologiEdit() {
        return sumberAirKualitasAirBiologiEdit;
    }

    public void setSumberAirKualitasAirBiologiEdit(Boolean sumberAirKualitasAirBiologiEdit) {
        this.sumberAirKualitasAirBiologiEdit = sumberAirKualitasAirBiologiEdit;
    }

    public Boolean getSumberAirKualitasAirBiologiRead() {
        return sumberAirKualitasAirBiologiRead;
    }

    public void setSumberAirKualitasAirBiologiRead(Boolean sumberAirKualitasAirBiologiRead) {
        this.sumberAirKualitasAirBiologiRead = sumberAirKualitasAirBiologiRead;
    }

    public Boolean getSumberAirKualitasAirFisikaCreate() {
        return sumberAirKualitasAirFisikaCreate;
    }

    public void setSumberAirKualitasAirFisikaCreate(Boolean sumberAirKualitasAirFisikaCreate) {
        this.sumberAirKualitasAirFisikaCreate = sumberAirKualitasAirFisikaCreate;
    }

    public Boolean getSumberAirKualitasAirFisikaDelete() {
        return sumberAirKualitasAirFisikaDelete;
    }

    public void setSumberAirKualitasAirFisikaDelete(Boolean sumberAirKualitasAirFisikaDelete) {
        this.sumberAirKualitasAirFisikaDelete = sumberAirKualitasAirFisikaDelete;
    }

    public Boolean getSumberAirKualitasAirFisikaEdit() {
        return sumberAirKualitasAirFisikaEdit;
    }

    public void setSumberAirKualitasAirFisikaEdit(Boolean sumberAirKualitasAirFisikaEdit) {
        this.sumberAirKualitasAirFisikaEdit = sumberAirKualitasAirFisikaEdit;
    }

    public Boolean getSumberAirKualitasAirFisikaRead() {
        return sumberAirKualitasAirFisikaRead;
    }

    public void setSumberAirKualitasAirFisikaRead(Boolean sumberAirKualitasAirFisikaRead) {
        this.sumberAirKualitasAirFisikaRead = sumberAirKualitasAirFisikaRead;
    }

    /**
     * Returns null when the response omitted "sumber_air_kualitas_air_kimia_create".
     * Boolean.TRUE.equals on the result gives false in that case.
     */
    public Boolean getSumberAirKualitasAirKimiaCreate() {
        return sumberAirKualitasAirKimiaCreate;
    }

    public void setSumberAirKualitasAirKimiaCreate(Boolean sumberAirKualitasAirKimiaCreate) {
        this.sumberAirKualitasAirKimiaCreate = sumberAirKualitasAirKimiaCreate;
    }

    public Boolean getSumberAirKualitasAirKimiaDelete() {
        return sumberAirKualitasAirKimiaDelete;
    }

    public void setSumberAirKualitasAirKimiaDelete(Boolean sumberAirKualitasAirKimiaDelete) {
        this.sumberAirKualitasAirKimiaDelete = sumberAirKualitasAirKimiaDelete;
    }

    public Boolean getSumberAirKualitasAirKimiaEdit() {
        return sumberAirKualitasAirKimiaEdit;
    }

    public void setSumberAirKualitasAirKimiaEdit(Boolean sumberAirKualitasAirKimiaEdit) {
        this.sumberAirKualitasAirKimiaEdit = sumberAirKualitasAirKimiaEdit;
    }

    public Boolean getSumberAirKualitasAirKimiaRead() {
        return sumberAirKualitasAirKimiaRead;
    }

    public void setSumberAirKualitasAirKimiaRead(Boolean sumberAirKualitasAirKimiaRead) {
        this.sumberAirKualitasAirKimiaRead = sumberAirKualitasAirKimiaRead;
    }

    /**
     * tambak flags are independent of the kolam flags. A caller that links them must check both
     * groups itself.
     */
    public Boolean getTambakCreate() {
        return tambakCreate;
    }

    public void setTambakCreate(Boolean tambakCreate) {
        this.tambakCreate = tambakCreate;
    }

    public Boolean getTambakDelete() {
        return tambakDelete;
    }

    public void setTambakDelete(Boolean tambakDelete) {
        this.tambakDelete = tambakDelete;
    }

    public Boolean getTambakEdit() {
        return tambakEdit;
    }

    public void setTambakEdit(Boolean tambakEdit) {
        this.tambakEdit = tambakEdit;
    }

    public Boolean getTambakRead() {
        return tambakRead;
    }

    public void setTambakRead(Boolean tambakRead) {
        this.tambakRead = tambakRead;
    }

    /**
     * First tandon getter. Sixteen tandon accessors follow, four per group, in alphabetical key
     * order.
     */
    public Boolean getTandonKualitasAirBiologiCreate() {
        return tandonKualitasAirBiologiCreate;
    }

    public void setTandonKualitasAirBiologiCreate(Boolean tandonKualitasAirBiologiCreate) {
        this.tandonKualitasAirBiologiCreate = tandonKualitasAirBiologiCreate;
    }

    public Boolean getTandonKualitasAirBiologiDelete() {
        return tandonKualitasAirBiologiDelete;
    }

    public void setTandonKualitasAirBiologiDelete(Boolean tandonKualitasAirBiologiDelete) {
        this.tandonKualitasAirBiologiDelete = tandonKualitasAirBiologiDelete;
    }

    public Boolean getTandonKualitasAirBiologiEdit() {
        return tandonKualitasAirBiologiEdit;
    }

    public void setTandonKualitasAirBiologiEdit(Boolean tandonKualitasAirBiologiEdit) {
        this.tandonKualitasAirBiologiEdit = tandonKualitasAirBiologiEdit;
    }

    public Boolean getTandonKualitasAirBiologiRead() {
        return tandonKualitasAirBiologiRead;
    }

    public void setTandonKualitasAirBiologiRead(Boolean tandonKualitasAirBiologiRead) {
        this.tandonKualitasAirBiologiRead = tandonKualitasAirBiologiRead;
    }

    public Boolean getTandonKualitasAirFisikaCreate() {
        return tandonKualitasAirFisikaCreate;
    }

    public void setTandonKualitasAirFisikaCreate(Boolean tandonKualitasAirFisikaCreate) {
        this.tandonKualitasAirFisikaCreate = tandonKualitasAirFisikaCreate;
    }

    public Boolean getTandonKualitasAirFisikaDelete() {
        return tandonKualitasAirFisikaDelete;
    }

    public void setTandonKualitasAirFisikaDelete(Boolean tandonKualitasAirFisikaDelete) {
        this.tandonKualitasAirFisikaDelete = tandonKualitasAirFisikaDelete;
    }

    public Boolean getTandonKualitasAirFisikaEdit() {
        return tandonKualitasAirFisikaEdit;
    }

    public void setTandonKualitasAirFisikaEdit(Boolean tandonKualitasAirFisikaEdit) {
        this.tandonKualitasAirFisikaEdit = tandonKualitasAirFisikaEdit;
    }

    public Boolean getTandonKualitasAirFisikaRead() {
        return tandonKualitasAirFisikaRead;
    }

    public void setTandonKualitasAirFisikaRead(Boolean tandonKualitasAirFisikaRead) {
        this.tandonKualitasAirFisikaRead = tandonKualitasAirFisikaRead;
    }

    public Boolean getTandonKualitasAirKimiaCreate() {
        return tandonKualitasAirKimiaCreate;
    }

    public void setTandonKualitasAirKimiaCreate(Boolean tandonKualitasAirKimiaCreate) {
        this.tandonKualitasAirKimiaCreate = tandonKualitasAirKimiaCreate;
    }

    public Boolean getTandonKualitasAirKimiaDelete() {
        return tandonKualitasAirKimiaDelete;
    }

    public void setTandonKualitasAirKimiaDelete(Boolean tandonKualitasAirKimiaDelete) {
        this.tandonKualitasAirKimiaDelete = tandonKualitasAirKimiaDelete;
    }

    public Boolean getTandonKualitasAirKimiaEdit() {
        return tandonKualitasAirKimiaEdit;
    }

    public void setTandonKualitasAirKimiaEdit(Boolean tandonKualitasAirKimiaEdit) {
        this.tandonKualitasAirKimiaEdit = tandonKualitasAirKimiaEdit;
    }

    public Boolean getTandonKualitasAirKimiaRead() {
        return tandonKualitasAirKimiaRead;
    }

    public void setTandonKualitasAirKimiaRead(Boolean tandonKualitasAirKimiaRead) {
        this.tandonKualitasAirKimiaRead = tandonKualitasAirKimiaRead;
    }

    /**
     * Mirrors getBudidayaTreatmentHarianCreate under the tandon prefix and reads its own field.
     */
    public Boolean getTandonTreatmentHarianCreate() {
        return tandonTreatmentHarianCreate;
    }

    public void setTandonTreatmentHarianCreate(Boolean tandonTreatmentHarianCreate) {
        this.tandonTreatmentHarianCreate = tandonTreatmentHarianCreate;
    }

    public Boolean getTandonTreatmentHarianDelete() {
        return tandonTreatmentHarianDelete;
    }

    public void setTandonTreatmentHarianDelete(Boolean tandonTreatmentHarianDelete) {
        this.tandonTreatmentHarianDelete = tandonTreatmentHarianDelete;
    }

    public Boolean getTandonTreatmentHarianEdit() {
        return tandonTreatmentHarianEdit;
    }

    public void setTandonTreatmentHarianEdit(Boolean tandonTreatmentHarianEdit) {
        this.tandonTreatmentHarianEdit = tandonTreatmentHarianEdit;
    }

    public Boolean getTandonTreatmentHarianRead() {
        return tandonTreatmentHarianRead;
    }

    public void setTandonTreatmentHarianRead(Boolean tandonTreatmentHarianRead) {
        this.tandonTreatmentHarianRead = tandonTreatmentHarianRead;
    }

    /**
     * team getters close the class. Like the rest, they return the field unchanged, so null
     * survives from parsing to the caller.
     */
    public Boolean getTeamCreate() {
        return teamCreate;
    }

    public void setTeamCreate(Boolean teamCreate) {
        this.teamCreate = teamCreate;
    }

    public Boolean getTeamDelete() {
        return teamDelete;
    }

    public void setTeamDelete(Boolean teamDelete) {
        this.teamDelete = teamDelete;
    }

    public Boolean getTeamEdit() {
        return teamEdit;
    }

    public void setTeamEdit(Boolean teamEdit) {
        this.teamEdit = teamEdit;
    }

    public Boolean getTeamRead() {
        return teamRead;
    }

    /**
     * Last setter. Storing null here drops "team_read" from default Gson output, and storing FALSE
     * writes it as false.
     */
    public void setTeamRead(Boolean teamRead) {
        this.teamRead = teamRead;
    }

}
