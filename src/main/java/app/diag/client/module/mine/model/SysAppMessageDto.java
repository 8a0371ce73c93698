/*
 * A system message to the user, listed by its title.
 */
package app.diag.client.module.mine.model;

public class SysAppMessageDto {
	private final String messageTitle;

	public SysAppMessageDto(String messageTitle) {
		this.messageTitle = messageTitle;
	}

	public String getMessageTitle() {
		return messageTitle;
	}

	@Override
	public String toString() {
		return "SysAppMessageDto{messageTitle=" + messageTitle + "}";
	}
}
