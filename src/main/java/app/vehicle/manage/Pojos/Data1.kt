/*
 * Holds one account record as an immutable value: identity and contact fields, device and user
 * limit counts, permission settings, report and map options, and nested More and WebMenu objects.
 * Several fields are typed Any, so readers must check or cast them before use.
 */
package app.vehicle.manage.Pojos

import app.tracker.Pojos.More
import app.tracker.Pojos.WebMenu

/**
 * No parameter has a default, so every field must be supplied. Equality, hashing and copy cover
 * all of them. Some permissions are Boolean and others Int.
 */
data class Data1(
    val activation_codes: Int,
    val add_device_permission: Boolean,
    val address: String,
    val alternate_contact: String,
    val alternate_email: Any,
    val company_id: Int,
    val created_on: String,
    val default_map: Any,
    val delete_device_permission: Boolean,
    val device_count_of_children: Int,
    val device_limit_available: Int,
    val device_limit_total: Int,
    val device_limit_transferred: Int,
    val device_limit_used: Int,
    val edit_device_permission: Boolean,
    val google_ai_device_id: Int,
    val google_ai_email: String,
    val id: Int,
    val id_proof_number: Any,
    val id_proof_upload: Any,
    val live_stream: Boolean,
    val map_options: Any,
    val more: More,
    val name: Any,
    val past_report_days: Int,
    val server_id: Int,
    val show_all_poi_in_address: Int,
    val sim_add_permission: Int,
    val sim_view_permission: Int,
    val stock_add_permission: Int,
    val stock_view_permission: Int,
    val updated_on: String,
    val use_poi_as_address: Int,
    val user_limit_total: Int,
    val user_limit_transferred: Int,
    val user_limit_used: Int,
    val web_menu: WebMenu
)
