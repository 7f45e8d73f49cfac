package com.peltevan.yesdk.info;

/**
 * The player's role, reported to the stats server. JSONUtil maps it by field name.
 */
public class RoleInfo {
	/**
	 * roleName   角色名
	 * level      角色等级
	 * roleId     角色ID
	 * serverId   区服ID
	 * serverName 区服名
	 */
	private String roleName;
	private String level;
	private String roleId;
	private String serverId;
	private String serverName;

	public void setLevel(String level) {
		this.level = level;
	}
	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}
	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}
	public void setServerId(String serverId) {
		this.serverId = serverId;
	}
	public void setServerName(String serverName) {
		this.serverName = serverName;
	}
}
