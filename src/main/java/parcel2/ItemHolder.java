package parcel2;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据保存器
 */
public final class ItemHolder {
	/**
	 * 是否允许
	 */
	public final boolean enabled;
	/**
	 * 数据列表
	 */
	public final List items;
	
	/**
	 * 构造函数 数据保存器
	 *
	 * @param items 数据集合
	 * @param enabled 是否允许
	 */
	public ItemHolder(ArrayList items, boolean enabled) {
		// Keeps the passed list itself, so later changes to it show through items.
		this.enabled = enabled;
		this.items = items;
	}
}
