package CustomClasses;

/**
 * The data an item carries: its type id (0 to 4 name the jewel colours, see
 * ItemJewel.getTypeName).
 */
public class CustomItemData {

	public int mTypeId;

	public CustomItemData(int pTypeId) {
		mTypeId = pTypeId;
	}

	public CustomItemData(CustomItemData pCustomItemData) {
		this(pCustomItemData.mTypeId);
	}
}
