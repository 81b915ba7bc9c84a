package CustomClasses;

/**
 * Up to three answers that a caller hands on, as a dialog's buttons: 1 positive, 2 negative.
 */
public interface ICustomMethodCallback {

	public void customMethodCallback1();

	public void customMethodCallback2();

	public void customMethodCallback3();
}
