/*
 * Holds integer identifiers for menu resources as public static fields that callers read by name,
 * for example to hand to a menu inflater; the class is abstract and declares no methods.
 */
package com.dradanor.orunningplus;

public abstract class MenuResIds {
	/**
	 * The fields are not final, so they are not compile-time constants and cannot be used as
	 * switch case labels; code choosing between menus has to compare them with if-else instead.
	 */
	public static int menu_detailed_history = 2131623936;
	public static int menu_main = 2131623937;
	public static int menu_main_crp = 2131623938;
	public static int menu_main_exit_sport = 2131623939;
	public static int menu_main_melritec = 2131623940;
	public static int menu_main_fundo = 2131623941;
	public static int menu_main_ic = 2131623942;
	public static int menu_main_ic_exit = 2131623943;
	public static int menu_main_ic_exit_port = 2131623944;
	public static int menu_main_ic_exit_sport = 2131623945;
	public static int menu_main_mtk = 2131623946;
	public static int menu_main_oplayer = 2131623947;
	public static int menu_main_oplayer_dio = 2131623948;
	public static int menu_main_oplayer_dio_no_sport = 2131623949;
	public static int menu_main_ute = 2131623950;
	public static int menu_main_evmero = 2131623951;
	public static int menu_main_zh = 2131623952;
	public static int menu_main_zh_nomal = 2131623953;
	public static int menu_plan = 2131623954;
}
