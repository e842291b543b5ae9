package parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import com.pritezo.melritec.sdk.v2.model.settings.FcAlarm;
import com.pritezo.melritec.sdk.v2.model.settings.FcHabit;
import com.pritezo.melritec.sdk.v2.model.settings.FcSchedule;
import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape;

/**
 * 创建实体类对象的工厂类
 */
public final class ModelCreator implements Parcelable.Creator {
	/**
	 * 创建的类型
	 */
	public final int type;
	
	/**
	 * 构造函数 实体类创建工厂类
	 *
	 * @param type 需要创建的实体类型
	 */
	public ModelCreator(int type) {
		// The type picks the class built by both createFromParcel and newArray, so the two
		// switches must keep the same numbering.
		this.type = type;
	}
	
	/**
	 * 创建
	 *
	 * @param in Parcel对象
	 *
	 * @return 实体类对象
	 */
	@Override
	public Object createFromParcel(Parcel in) {
		// The app's types are 22 to 25; any other code falls to default and reads an FcShape.
		switch (type) {
		case 22:
			return new FcAlarm(in);
		case 23:
			return new FcHabit(in);
		case 24:
			return new FcSchedule(in);
		default:
			// Type 25 (the library types and their default, CutInfo, stand in ModelCreatorParts.java).
			// Java evaluates the four reads left to right, so the ints must be written in the
			// constructor's parameter order.
			return new FcShape(in.readInt(), in.readInt(), in.readInt(), in.readInt());
		}
	}
	
	/**
	 * 生成实体类的数组
	 *
	 * @param size 数组的长度
	 *
	 * @return 实体类的数组
	 */
	@Override
	public Object[] newArray(int size) {
		// Mirrors createFromParcel: each type gives an array of the class it reads.
		switch (type) {
		case 22:
			return new FcAlarm[size];
		case 23:
			return new FcHabit[size];
		case 24:
			return new FcSchedule[size];
		default:
			// Type 25 (the library types and their default, CutInfo, stand in ModelCreatorParts.java).
			return new FcShape[size];
		}
	}
}
