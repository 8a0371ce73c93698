package com.renvenix.diagnosemodule;

public final class R {
  public static final class attr {
    public static final int diagnoseDialogBackground=2130968828;
    public static final int diagnoseDialogTitleBackground=2130968831;
    public static final int diagnoseDialogButtonBackground=2130968829;
    public static final int diagnoseDialogButtonStyle=2130968830;
    /** Dialog的title文字样式
     */
    public static final int dialogStyleTitleText=2130968844;
    /** Dialog的Message文字样式
     */
    public static final int dialogStyleMessageText=2130968843;
    /**
	 * Dialog的按钮区域样式
	 */
    public static final int dialogBottomButtonContainerStyle=2130968840;
    /**
	 * Dialog的灰色按钮样式
	 */
    public static final int dialogStyleButtonGrey=2130968842;
  }
  public static final class drawable {
    public static final int battery_check=2131230995;
    public static final int btn_adas_calibration_hd=2131231116;
    public static final int btn_adas_calibration_normal=2131231119;
    public static final int btn_adas_commercial_normal=2131231126;
    public static final int btn_adas_description_hd=2131231133;
    public static final int btn_adas_description_normal=2131231136;
    public static final int btn_adas_instruction_hd=2131231141;
    public static final int btn_adas_instruction_normal=2131231144;
    public static final int btn_adas_operate_guide_hd=2131231149;
    public static final int btn_adas_operate_guide_normal=2131231152;
    public static final int btn_adas_passenger_normal=2131231159;
    public static final int current_clamp=2131231507;
    public static final int customer_management=2131231515;
    public static final int dialog_btn_print_normal=2131231583;
    public static final int dialog_btn_print_pressed=2131231584;
    public static final int dialog_btn_translate_norma=2131231585;
    public static final int dialog_btn_translate_pressed=2131231586;
    /**Dialog输入Edittext的背景
     */
    public static final int dialog_edit_background=2131231587;
    public static final int drawable_left_ablout=2131231601;
    public static final int drawable_left_ait=2131231603;
    public static final int drawable_left_autoupgrade=2131231604;
    public static final int drawable_left_card_status=2131231605;
    public static final int drawable_left_connectoractivate=2131231607;
    public static final int drawable_left_diagnose_unit=2131231608;
    public static final int drawable_left_firmrepair=2131231609;
    public static final int drawable_left_home_other=2131231611;
    public static final int drawable_left_jiuzhang_set=2131231612;
    public static final int drawable_left_log_manager=2131231613;
    public static final int drawable_left_logout=2131231614;
    public static final int drawable_left_mergereport=2131231615;
    public static final int drawable_left_my_order=2131231616;
    public static final int drawable_left_myconnector=2131231618;
    public static final int drawable_left_mymessage=2131231619;
    public static final int drawable_left_myreport=2131231621;
    public static final int drawable_left_online_service=2131231622;
    public static final int drawable_left_orientation=2131231623;
    public static final int drawable_left_print=2131231624;
    public static final int drawable_left_profile=2131231625;
    public static final int drawable_left_pwd=2131231626;
    public static final int drawable_left_sample_ds_setting=2131231628;
    public static final int drawable_left_sernum_manager=2131231629;
    public static final int drawable_left_setting=2131231630;
    public static final int drawable_left_sgw_card_status=2131231635;
    public static final int drawable_left_share_setting=2131231636;
    public static final int drawable_left_software_status=2131231637;
    public static final int drawable_left_statistics=2131231638;
    public static final int drawable_left_store_setting=2131231639;
    public static final int drawable_left_subsn=2131231640;
    public static final int drawable_left_user_manager=2131231641;
    public static final int drawable_left_vehicle_voltage=2131231642;
    public static final int drawable_left_wallet=2131231643;
    public static final int drawable_left_wifi_print=2131231644;
    public static final int drawleft_quick_start=2131231785;
    public static final int drawleft_software_clear_normal_throttle=2131231821;
    public static final int energy_diagnose=2131231896;
    public static final int ev_reset_bcr=2131231928;
    public static final int ev_reset_compa=2131231929;
    public static final int ev_reset_epa=2131231930;
    public static final int ev_reset_epr=2131231931;
    public static final int ev_reset_hvpo=2131231932;
    public static final int home_page_diag_repair_record_normal=2131232239;
    public static final int home_page_diagnose_community=2131232240;
    public static final int home_page_recommend=2131232281;
    public static final int home_page_report=2131232285;
    public static final int home_page_tablet_setting=2131232295;
    public static final int ic_launcher=2131232346;
    public static final int icon_adas_best_practices=2131232413;
    public static final int icon_adas_demo=2131232416;
    public static final int icon_adas_demo_hd=2131232418;
    public static final int icon_adas_test_car_model=2131232424;
    public static final int icon_adas_test_car_model_hd=2131232425;
    public static final int icon_adas_vedios=2131232428;
    public static final int icon_adas_vedios_hd=2131232430;
    public static final int icon_prog3=2131232481;
    public static final int icon_tech_data_normal=2131232495;
    public static final int info=2131232590;
    public static final int infoicon=2131232593;
    public static final int new_energy_check=2131232921;
    /**新能源充电图标
     */
    public static final int new_energy_station=2131232922;
    public static final int newui_automovite_technology_handbook=2131232925;
    public static final int newui_communication_settings=2131232926;
    public static final int newui_contact_us=2131232927;
    public static final int newui_dtc_help=2131232928;
    public static final int newui_euro_workshop=2131232929;
    public static final int newui_facebook=2131232930;
    public static final int newui_flow_information=2131232931;
    public static final int newui_flow_information_s=2131232932;
    public static final int newui_imreadiness=2131232933;
    public static final int newui_launch_repair_infomation=2131232934;
    public static final int newui_mall=2131232935;
    public static final int newui_newsletter=2131232937;
    public static final int newui_official_website=2131232938;
    public static final int newui_operation_guide=2131232939;
    public static final int newui_pick_up_icon=2131232940;
    public static final int newui_product_consultation=2131232941;
    public static final int newui_product_description=2131232943;
    public static final int newui_product_news=2131232945;
    public static final int newui_query_and_renew=2131232948;
    public static final int newui_repair_repair_case=2131232949;
    public static final int newui_training_videos=2131232954;
    public static final int newui_work_order_icon=2131232957;
    /**通知栏的图标（极小）
     */
    public static final int notic_diagservice_icon_tran=2131232965;
    public static final int resetacini=2131233257;
    public static final int resetadblue=2131233258;
    public static final int resetafs=2131233259;
    public static final int resetairbag=2131233261;
    public static final int resetairfuel=2131233262;
    public static final int resetbleed=2131233263;
    public static final int resetbms=2131233265;
    public static final int resetbox=2131233267;
    public static final int resetbrake=2131233269;
    public static final int resetclutch=2131233271;
    public static final int resetcoolant=2131233272;
    public static final int resetdpf=2131233273;
    public static final int resetecu=2131233275;
    public static final int resetegr=2131233276;
    public static final int resetengpbm=2131233277;
    public static final int resetets=2131233278;
    public static final int resetfrm=2131233280;
    public static final int resetgear=2131233281;
    public static final int resetgpf=2131233283;
    public static final int resethvolbat=2131233284;
    public static final int reseticcs=2131233285;
    public static final int resetimmo=2131233286;
    public static final int resetinjec=2131233288;
    public static final int resetlanguage=2131233290;
    public static final int resetmotang=2131233291;
    public static final int resetnoxsensor=2131233292;
    public static final int resetodo=2131233293;
    public static final int resetoil=2131233294;
    public static final int resetprog=2131233296;
    public static final int resetsas=2131233297;
    public static final int resetseat=2131233299;
    public static final int resetstopstart=2131233300;
    public static final int resetsun=2131233301;
    public static final int resetsus=2131233303;
    public static final int resettpms=2131233305;
    public static final int resettransport=2131233307;
    public static final int resetturbo=2131233308;
    public static final int resettyre=2131233309;
    public static final int resetwindow=2131233310;
    public static final int right_top_btn_feedback_check=2131233328;
    public static final int right_top_btn_feedback_disable=2131233329;
    public static final int right_top_btn_feedback_normal=2131233330;
    public static final int right_top_btn_maintainance_check=2131233351;
    public static final int right_top_btn_maintainance_disable=2131233352;
    public static final int right_top_btn_maintainance_normal=2131233353;
    public static final int right_top_btn_shop_check=2131233366;
    public static final int right_top_btn_shop_disable=2131233367;
    public static final int right_top_btn_shop_normal=2131233368;
    public static final int select_right_top_btn_feedback=2131233592;
    public static final int select_right_top_btn_maintainance=2131233600;
    public static final int select_right_top_btn_mall=2131233601;
    public static final int selector_dialog_btn_print=2131233723;
    public static final int selector_dialog_btn_translate=2131233724;
    public static final int shape_cir_bg=2131233953;
    public static final int tech_train=2131234237;
    public static final int tools_album_normal=2131234383;
    public static final int tools_album_normal_s=2131234385;
    public static final int tools_bst360_new=2131234402;
    public static final int tools_calculator_normal=2131234403;
    public static final int tools_endoscopy=2131234411;
    public static final int tools_endoscopy_pressed=2131234417;
    public static final int tools_file_manager=2131234422;
    public static final int tools_mail_normal=2131234439;
    public static final int tools_multimeter_car7=2131234444;
    public static final int tools_multimeter_newenery=2131234447;
    public static final int tools_oscilloscope_car7=2131234455;
    public static final int tools_oscilloscope_newenery=2131234458;
    public static final int tools_ota_upgrade_normal=2131234466;
    public static final int tools_screen_recording=2131234476;
    public static final int tools_system_setting_normal=2131234486;
    public static final int tools_team_viewer_normal=2131234489;
    public static final int tools_team_viewer_normal_quicksupport=2131234491;
    public static final int tools_video_player_normal=2131234493;
    public static final int tools_wallet_normal=2131234497;
    public static final int vw8848_icon=2131234767;
    public static final int web_remote_help=2131234801;
    public static final int web_remote_tech=2131234803;
    public static final int web_remote_tech_web=2131234805;
  }
  public static final class id {
    public static final int ProductListView=2131296278;
    public static final int btn_break_tcp=2131296677;
    public static final int btn_link_UDP=2131296809;
    public static final int btn_link_tcp=2131296810;
    public static final int btn_print=2131296864;
    public static final int btn_recive=2131296872;
    public static final int btn_send=2131296916;
    public static final int content=2131297314;
    public static final int drawer_layout=2131297506;
    public static final int et_input_show=2131297732;
    public static final int fl_content=2131297852;
    public static final int home_btn=2131298020;
    public static final int iv_translate=2131298583;
    public static final int ll_button=2131298930;
    public static final int ll_webview=2131299195;
    public static final int message=2131299338;
    public static final int negativeButton=2131299401;
    public static final int neutralButton=2131299404;
    public static final int positiveButton=2131299561;
    public static final int sv_content=2131300214;
    public static final int title=2131300338;
    public static final int toast_message=2131300377;
    public static final int tv_show=2131301143;
    public static final int webView=2131301779;
  }
  public static final class integer {
    public static final int bluetoothlist_height_size=2131361801;
    public static final int bluetoothlist_width_size=2131361802;
    public static final int datastream_page_num=2131361848;
    public static final int dialog_message_maxline=2131361851;
  }
  public static final class bool {
    public static final int is_reset_textSize=2131034122;
  }
  public static final class array {
    public static final int wifi_status=2130903080;
    public static final int wifi_status_with_ssid=2130903081;
  }
  public static final class layout {
    public static final int activity_tcp=2131427419;
    /**
     * WebView Dialog布局
     */
    public static final int alert_dialog_with_webview=2131427439;
    public static final int diagnose_alert_dialog=2131427533;
    public static final int layout_dialog_loading=2131428237;
    public static final int layout_dialog_loading_home=2131428238;
    public static final int layout_toast=2131428411;
    public static final int remote_service_binding=2131428591;
  }
  public static final class style {
    public static final int AppBaseTheme=2131755016;
    public static final int AppTheme=2131755017;
    /**诊断自定义dialog的样式
	 */
    public static final int DiagnoseMessageDialogTheme=2131755220;
    /** 底部按钮容器风格
	 */
    public static final int DialogBottomButtonContainerStyle=2131755229;
    /**dialog字样的风格
	 */
    public static final int DialogStyleMessageText=2131755233;
    /**dialog字样的风格
	 */
    public static final int DialogStyleTitleText=2131755234;
    /**灰色按钮风格
	 */
    public static final int DialogStyle_Button_grey=2131755249;
  }
  public static final class color {
    public static final int black=2131099717;
    public static final int carver=2131099761;
    public static final int diver_line=2131099843;
    public static final int edit_color_hint=2131099853;
    public static final int french_gray=2131099882;
    public static final int gray=2131099888;
    public static final int grayb0=2131099906;
    public static final int grey_white=2131099929;
    public static final int important_for_content=2131099953;
    public static final int light_gray=2131099969;
    public static final int liver=2131099975;
    public static final int oragne_red=2131100051;
    public static final int red=2131100090;
    public static final int silvery_gray=2131100166;
    public static final int translucent_bg=2131100225;
    /**透明色
     */
    public static final int transparent=2131100226;
    public static final int txt_black=2131100263;
    public static final int white=2131100275;
    public static final int yellow=2131100281;
  }
  public static final class string {
    public static final int RESETACINI_APP=2131690234;
    public static final int RESETADBLUE_APP=2131690236;
    public static final int RESETAFS_APP=2131690238;
    public static final int RESETAIRBAG_APP=2131690241;
    public static final int RESETAIRFUEL_APP=2131690243;
    public static final int RESETBLEED=2131690244;
    public static final int RESETBLEED_APP=2131690245;
    public static final int RESETBMS=2131690247;
    public static final int RESETBMS_APP=2131690248;
    public static final int RESETBOX_APP=2131690251;
    public static final int RESETBRAKE=2131690253;
    public static final int RESETBRAKE_APP=2131690254;
    public static final int RESETCLUTCH_APP=2131690256;
    public static final int RESETCOOLANT_APP=2131690258;
    public static final int RESETDPF=2131690259;
    public static final int RESETDPF_APP=2131690260;
    public static final int RESETECU_APP=2131690262;
    public static final int RESETEGR_APP=2131690264;
    public static final int RESETENGPBM_APP=2131690266;
    public static final int RESETETS=2131690267;
    public static final int RESETETS_APP=2131690268;
    public static final int RESETFRM_APP=2131690270;
    public static final int RESETGATE_APP=2131690271;
    public static final int RESETGEAR_APP=2131690273;
    public static final int RESETGPF_APP=2131690274;
    public static final int RESETHVOLBAT_APP=2131690275;
    public static final int RESETICCS_APP=2131690276;
    public static final int RESETIMMO_APP=2131690278;
    public static final int RESETINJEC_APP=2131690281;
    public static final int RESETLANGUAGE_APP=2131690284;
    public static final int RESETMOTANG_APP=2131690285;
    public static final int RESETNOXSENSOR_APP=2131690287;
    public static final int RESETODO_APP=2131690289;
    public static final int RESETOIL=2131690290;
    public static final int RESETOIL_APP=2131690291;
    public static final int RESETPROG_APP=2131690294;
    public static final int RESETRLSENSOR_APP=2131690295;
    public static final int RESETSAS=2131690296;
    public static final int RESETSAS_APP=2131690297;
    public static final int RESETSEAT_APP=2131690300;
    public static final int RESETSTOPSTART_APP=2131690302;
    public static final int RESETSUN_APP=2131690304;
    public static final int RESETSUS_APP=2131690307;
    public static final int RESETTPMS=2131690309;
    public static final int RESETTPMS_APP=2131690310;
    public static final int RESETTRANSPORT_APP=2131690313;
    public static final int RESETTURBO_APP=2131690314;
    public static final int RESETTYRE_APP=2131690316;
    public static final int RESETWINDOW_APP=2131690318;
    public static final int RepairInfo_web0=2131690328;
    public static final int RepairInfo_web1=2131690329;
    public static final int RepairInfo_web2=2131690330;
    public static final int RepairInfo_web3=2131690331;
    public static final int RepairInfo_web4=2131690332;
    public static final int RepairInfo_web5=2131690333;
    public static final int RepairInfo_web6=2131690334;
    public static final int RepairInfo_web7=2131690335;
    public static final int adas_best_practices_=2131690529;
    public static final int adas_description_=2131690553;
    public static final int adas_description_hd_=2131690554;
    public static final int adas_operate_guide_=2131690577;
    public static final int adas_operate_guide_hd_=2131690578;
    public static final int adas_operate_guide_mobile_=2131690579;
    public static final int adas_operate_guide_pro_plus_=2131690580;
    public static final int adas_operate_guide_pro_plus_camera=2131690581;
    public static final int adas_operate_guide_pro_plus_central_radar=2131690582;
    public static final int adas_operate_guide_pro_plus_side_radar=2131690583;
    public static final int adas_user_manual_=2131690614;
    public static final int adas_user_manual_hd_=2131690615;
    public static final int adas_user_manual_mobile_=2131690616;
    public static final int adas_user_manual_pro_plus_=2131690617;
    public static final int ai_diag=2131690678;
    public static final int bluetooth_close_connected=2131691080;
    public static final int bluetooth_connect_fail=2131691082;
    public static final int bluetooth_connect_lost=2131691083;
    public static final int bluetooth_connect_success=2131691084;
    public static final int bluetooth_connected=2131691085;
    public static final int bluetooth_connecting=2131691087;
    public static final int bluetooth_no_connected=2131691089;
    public static final int bluetooth_no_search_device=2131691090;
    public static final int bluetooth_reconnect=2131691091;
    public static final int bluetooth_scan_end=2131691093;
    public static final int bluetooth_scan_start=2131691094;
    public static final int bluetooth_scaning=2131691095;
    public static final int com_twitter_sdk_android_CONSUMER_KEY=2131691688;
    public static final int com_twitter_sdk_android_CONSUMER_SECRET=2131691689;
    public static final int connected_via_wfa=2131691818;
    public static final int crash_hint=2131691925;
    public static final int customer_error=2131691954;
    public static final int customer_info=2131691956;
    public static final int deafult_water_mark=2131692055;
    public static final int diagnose_america_title=2131692171;
    public static final int diagnose_korea_title=2131692196;
    public static final int diagnose_report_customer=2131692216;
    /**清零工具
     */
    public static final int diagnose_reset_title=2131692237;
    public static final int diagnose_service_text=2131692238;
    public static final int diagnostic_history=2131692252;
    public static final int dialog_input_no_null=2131692271;
    public static final int dialog_log_file_not_found=2131692272;
    public static final int dialog_log_file_size_overflow=2131692273;
    /**发送Log文件错误（I/O异常）
     */
    public static final int dialog_log_io_exception=2131692274;
    public static final int dialog_no_picture=2131692276;
    public static final int dialog_remotediag_handler_title=2131692290;
    public static final int dialog_wait_content=2131692293;
    public static final int dialog_wait_title=2131692294;
    public static final int double_forced_exit_load=2131692316;
    public static final int ecu_tip_1=2131692500;
    public static final int ecu_tip_2=2131692501;
    public static final int ecu_tip_3=2131692502;
    public static final int ecu_tip_4=2131692503;
    public static final int ecu_tip_5=2131692504;
    public static final int ecu_tip_6=2131692505;
    public static final int exit_hint=2131692650;
    public static final int exit_wait_content=2131692653;
    public static final int expired_prompt=2131692659;
    public static final int expired_prompt_for_enable_paypal_pincard=2131692660;
    public static final int facebook_app_id=2131692673;
    public static final int feedback=2131692747;
    public static final int friends=2131692854;
    public static final int home_golobusiness_text=2131693141;
    public static final int home_online_programming_text=2131693164;
    public static final int home_softupdate_text=2131693196;
    public static final int home_tool_text=2131693201;
    public static final int htt_autograph=2131693212;
    public static final int htt_end=2131693213;
    public static final int htt_title=2131693219;
    public static final int katalog_=2131693569;
    public static final int menu=2131693759;
    public static final int mine_tv_diagnosis_playback=2131693915;
    public static final int msg_dhcp_cable_status_down=2131694003;
    public static final int msg_dhcp_cable_status_linkup=2131694004;
    public static final int msg_dhcp_service_ip_allocation_status_fail=2131694005;
    public static final int msg_dhcp_service_ip_allocation_status_success=2131694006;
    public static final int msg_dhcp_start_service_status_fail=2131694007;
    public static final int msg_dhcp_start_service_status_success=2131694008;
    public static final int msg_dhcp_stop_service_status_fail=2131694009;
    public static final int msg_dhcp_stop_service_status_success=2131694010;
    public static final int msg_ethernet_connect_state_fail=2131694012;
    public static final int msg_ethernet_connect_state_fail_with_no_ip=2131694013;
    public static final int msg_ethernet_connect_state_success=2131694014;
    public static final int msg_serialport_connect_state_fail=2131694021;
    public static final int msg_serialport_connect_state_fail_with_no_power=2131694022;
    public static final int msg_serialport_connect_state_success=2131694023;
    public static final int msg_simulator_connect_state_fail=2131694024;
    public static final int msg_simulator_connect_state_success=2131694025;
    public static final int msg_system_dpulms_error_tips=2131694026;
    public static final int msg_system_error_tips=2131694027;
    public static final int msg_usb_connect_state_fail=2131694029;
    public static final int msg_usb_connect_state_success=2131694030;
    public static final int msg_usb_disconnect_state_fail=2131694031;
    public static final int msg_usb_disconnect_state_success=2131694032;
    public static final int msg_usb_state_device_not_support=2131694039;
    public static final int msg_usb_state_no_device_detected=2131694040;
    public static final int msg_usb_state_no_exclusive_access=2131694041;
    public static final int msg_usb_state_no_permission=2131694042;
    public static final int msg_wifi_connect_state_fail=2131694050;
    public static final int msg_wifi_connect_state_fail_for_wifi_priority=2131694051;
    public static final int msg_wifi_connect_state_fail_with_no_ip=2131694052;
    public static final int msg_wifi_connect_state_success=2131694053;
    public static final int msg_wifi_not_set_service_ip_port=2131694062;
    public static final int msg_wifi_state_no_active=2131694063;
    public static final int no=2131694118;
    public static final int other=2131694421;
    public static final int personal_center=2131694511;
    public static final int personal_infomation_local_diagnose=2131694545;
    public static final int personal_infomation_remote_diagnose=2131694565;
    public static final int pic_not_exist=2131694597;
    public static final int print_actuator_fault=2131694653;
    /**汽车故障诊断检测报告
     */
    public static final int print_automobile_fault_diagnosis_test_report=2131694654;
    public static final int print_connect_printer=2131694656;
    public static final int print_head_overheating=2131694663;
    public static final int print_jam=2131694664;
    public static final int print_launch=2131694665;
    public static final int print_no_paper=2131694681;
    public static final int print_not_support_oldpdf_file=2131694683;
    public static final int print_success=2131694692;
    public static final int print_will_nopaper=2131694695;
    public static final int repair_info_tittle=2131695026;
    public static final int retry=2131695288;
    public static final int sample_ds_comp_information_content=2131695315;
    public static final int sample_ds_information_content=2131695316;
    public static final int service_status=2131695464;
    public static final int setting_onekey_feedback_txt=2131695503;
    public static final int setting_reward_warranty_date=2131695512;
    public static final int site_name_web0=2131695596;
    public static final int site_name_web1=2131695597;
    public static final int site_name_web2=2131695598;
    public static final int site_name_web3=2131695599;
    public static final int site_name_web4=2131695600;
    public static final int site_name_web5=2131695601;
    public static final int site_name_web6=2131695602;
    public static final int site_name_web7=2131695603;
    public static final int text_measurabecar=2131695983;
    public static final int title_message=2131696099;
    /**已配对
     */
    public static final int tv_paired=2131696268;
    public static final int tv_unconnect=2131696283;
    /**未配对
     */
    public static final int tv_unpair=2131696284;
    public static final int wechat_app_id=2131697096;
    /** WiFi pop-up window item: SSID not in range  
     */
    public static final int wifi_not_in_range=2131697103;
    /** WiFi pop-up window item: SSID already setup (but unconfigured).  
     */
    public static final int wifi_remembered=2131697105;
    /**非加密
     */
    public static final int wifi_security_none=2131697108;
    /** Security category string  
     */
    public static final int wifi_security_psk_generic=2131697109;
    /** WiFi Security Type: Wired Equivalent Privacy  
     */
    public static final int wifi_security_wep=2131697110;
    /** WiFi Security Type: Wi-Fi Protected Access  
     */
    public static final int wifi_security_wpa=2131697111;
    /** WiFi Security Type: Wi-Fi Protected Access 2  
     */
    public static final int wifi_security_wpa2=2131697112;
    /** WiFi Security Type: Mixed Wi-Fi Protected Access  
     */
    public static final int wifi_security_wpa_wpa2=2131697113;
    public static final int will_expired_prompt_new=2131697119;
    /** Text to display in the positive button of a generic confirmation dialog  
     */
    public static final int yes=2131697131;
  }
  public static final class xml {
    public static final int filter_device=2131886085;
    /**独立智能芯片
     */
    public static final int stand_alone_chip_device=2131886088;
    /**独立智能芯片(以太网版)
     */
    public static final int stand_alone_chip_ethernet_device=2131886089;
  }
}
